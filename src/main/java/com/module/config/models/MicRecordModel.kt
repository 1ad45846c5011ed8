package com.module.config.models

/**
 * A saved microphone recording: the name shown in the list (renamable) and its file path.
 */
data class MicRecordModel(var name: String, val path: String)

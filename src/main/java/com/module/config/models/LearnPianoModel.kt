package com.module.config.models

/**
 * A learn song: its title, its JSON file in assets and its length as "mm:ss" once measured.
 */
data class LearnPianoModel(val title: String, val fileName: String, var duration: String = "")

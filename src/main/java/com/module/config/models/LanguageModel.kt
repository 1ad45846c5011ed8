package com.module.config.models

/**
 * code is the locale language LanguageUtils applies.
 */
data class LanguageModel(val flag: Int, val name: String, val code: String)

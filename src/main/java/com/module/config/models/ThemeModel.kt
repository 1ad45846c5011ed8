package com.module.config.models

/**
 * Holds two image ids and an isCheck flag that stays mutable after construction.
 */
data class ThemeModel(val imgView: Int, val imgSet: Int, var isCheck : Boolean)

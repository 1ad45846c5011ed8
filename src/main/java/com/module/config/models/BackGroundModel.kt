package com.module.config.models

/**
 * A piano style's key strip, as drawn unpressed and pressed.
 */
data class BackGroundModel(val image: Int, val imagePressed: Int)

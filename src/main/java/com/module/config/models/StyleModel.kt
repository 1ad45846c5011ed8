package com.module.config.models

/**
 * Immutable value pairing an image id with a name.
 */
data class StyleModel(val img:Int,val name : String)

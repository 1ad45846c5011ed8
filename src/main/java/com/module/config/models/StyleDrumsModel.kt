/*
 * Immutable value pairing an image id, a name and a background image id.
 */
package com.module.config.models

data class StyleDrumsModel(val img:Int,val name : String,val imgBgr:Int)

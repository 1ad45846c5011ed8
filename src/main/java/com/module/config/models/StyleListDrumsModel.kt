/*
 * Immutable value holding six image ids, one per drum piece named by its fields.
 */
package com.module.config.models

data class StyleListDrumsModel(val img_crash:Int,val img_floor_tom:Int,val img_floor_tom_2:Int,val img_hahi:Int,val img_floor_kick:Int,val img_snare:Int)

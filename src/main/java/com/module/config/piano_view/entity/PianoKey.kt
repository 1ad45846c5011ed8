package com.module.config.piano_view.entity

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * One key of a Piano: where it lies in its group, the areas that take its touches, its drawable,
 * the raw sound it plays (voiceId, 0 when none) and, while pressed, the pointer holding it.
 */
class PianoKey {
    var type: Piano.PianoKeyType? = null
    var group = 0
    var positionOfGroup = 0
    var areaOfKey: Array<Rect>? = null
    lateinit var keyDrawable: Drawable
    var isPressed = false
    var fingerID = -1
    var voice: Piano.PianoVoice? = null
    var voiceId = 0
    var letterName = ""

    fun contains(x: Int, y: Int): Boolean = areaOfKey?.any { it.contains(x, y) } == true

    fun resetFingerID() {
        fingerID = -1
    }
}

package com.module.config.models

/**
 * A song of the device: its title, file path and length in ms. check marks the row of the song
 * that plays; it is left out of equality.
 */
data class AudioModel(val title: String, val path: String, val duration: Long) {
    var check: Boolean = false
}

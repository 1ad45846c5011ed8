/*
 * Moves the shared player's position to the seek bar's progress on user drags, and ignores touch
 * start and stop.
 */
package com.module.config.views.activities.piano

import android.widget.SeekBar
import com.module.config.utils.ExoPlayer

private class PianoSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress that code sets is skipped, so updating the bar from playback never seeks back.
        if (fromUser) {
            // Progress is passed unchanged, so the bar's max must use the player's position unit;
            // with no player, nothing happens.
            ExoPlayer.player?.seekTo(progress.toLong())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

}

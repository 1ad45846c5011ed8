/*
 * Brings the piano screen in line with saved settings. The key background is redrawn only when the
 * stored style differs from the cached pos. If the play-music flag is set, the music bar shows,
 * playback resumes and icRoom hides; otherwise the plain top bar and icRoom show.
 */
package com.module.config.views.activities.piano

import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.invisibleView
import com.module.config.views.bases.ext.visibleView

internal fun NewPianoActivity.updatePianoStyleAndMusicBar() {
    val pianoStyle = Common.getPosition(this, "Key_piano")

    // Comparing with the cached pos skips a redraw on each call when the style is unchanged, for
    // example on every resume.
    if (pianoStyle != pos) {
        pos = pianoStyle
        mBinding.pv.updatePianoBackground(pianoStyle)
    }
    if (Common.getCheck(this, "check_play_music")) {
        mBinding.rltTop.goneView()
        mBinding.lnTopOn.visibleView()
        ExoPlayer.resumePlayback()
        playMusic()
        mBinding.icRoom.invisibleView()
    } else {
        mBinding.rltTop.visibleView()
        mBinding.lnTopOn.goneView()
        mBinding.icRoom.visibleView()
    }

}

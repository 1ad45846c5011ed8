package com.module.config.piano_view

import android.content.Context
import android.util.AttributeSet
import com.module.config.piano_view.entity.PianoDouble
import com.module.config.piano_view.entity.PianoKey
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.listener.OnPianoAutoPlayListener
import com.module.config.piano_view.listener.OnPianoDoubleListener

/**
 * One keyboard of the two-keyboard screens: a PianoView in the default style that reports its
 * build and its key presses to an OnPianoDoubleListener, with PianoDouble's types.
 */
class PianoViewDouble @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PianoView(context, attrs, defStyleAttr) {

    private var pianoListener: OnPianoDoubleListener? = null

    /**
     * Kept for the screens that register it; nothing starts an auto-play on these keyboards.
     */
    private var autoPlayListener: OnPianoAutoPlayListener? = null

    fun setPianoListener(pianoListener: OnPianoDoubleListener?) {
        this.pianoListener = pianoListener
    }

    fun setAutoPlayListener(autoPlayListener: OnPianoAutoPlayListener?) {
        this.autoPlayListener = autoPlayListener
    }

    /**
     * Must be set before the keys are first built, when the sounds load.
     */
    fun setLoadAudioListener(loadAudioListener: OnLoadAudioListener?) {
        audioLoadListener = loadAudioListener
    }

    override fun onPianoBuilt() {
        pianoListener?.onPianoInitFinish()
    }

    override fun onKeyPressed(key: PianoKey) {
        pianoListener?.onPianoClick(
            key.type?.let { PianoDouble.PianoKeyType.valueOf(it.name) },
            key.voice?.let { PianoDouble.PianoVoice.valueOf(it.name) },
            key.group,
            key.positionOfGroup
        )
    }
}

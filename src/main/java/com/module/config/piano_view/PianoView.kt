package com.module.config.piano_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.module.config.R
import com.module.config.piano_view.entity.Piano
import com.module.config.piano_view.entity.PianoKey
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.utils.AudioUtils
import com.module.config.utils.Common
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min

/**
 * The piano screen's keyboard: the 88 keys of a Piano in the chosen style, scrolled by a 0..100
 * progress. A touched key is drawn pressed and plays its raw sound; note names are drawn on the
 * white keys while the "show_notes" setting is on.
 */
open class PianoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Height ratio set in onMeasure, measured against the white key drawable as GamePianoView
     * does, and passed to Piano when the keys are built.
     */
    private var scale = 1f
    private var layoutWidth = 0

    /**
     * Piano's sizeFactor (resetSize): the larger it is, the narrower the keys.
     */
    private var sizeChart = 0.5

    /**
     * Piano's heightFactor (setHeightFactor): 1.85 normally, 2.3 in room mode.
     */
    private var heightFactor = 1.85

    /**
     * Position in Common.getListBackGround, which also picks the black key drawable.
     */
    private var style = 0
    private var progress = 0
    private var maxStream = 10
    private var audio: AudioUtils? = null
    protected var audioLoadListener: OnLoadAudioListener? = null
    private val pressedKeys = CopyOnWriteArrayList<PianoKey>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private var builtPiano: Piano? = null

    /**
     * Built on first use once the view is measured, and again after resetWhiteKeysLayout. The
     * sounds are loaded with the first build only, and the stored progress is applied again.
     */
    val piano: Piano?
        get() {
            if (builtPiano == null && layoutWidth > 0) {
                val newPiano = Piano(context, scale, style, sizeChart, 0, 0, false, heightFactor)
                builtPiano = newPiano
                pressedKeys.clear()
                if (audio == null) {
                    audio = AudioUtils(context, audioLoadListener, maxStream).also { it.loadMusic(newPiano) }
                }
                scroll(progress)
                onPianoBuilt()
            }
            return builtPiano
        }

    fun setSoundPollMaxStream(maxStream: Int) {
        this.maxStream = maxStream
    }

    fun resetSize(number: Double) {
        sizeChart = number
        resetWhiteKeysLayout()
    }

    fun setHeightFactor(heightFactor: Double) {
        this.heightFactor = heightFactor
        resetWhiteKeysLayout()
    }

    fun updatePianoBackground(style: Int) {
        this.style = style
        resetWhiteKeysLayout()
    }

    fun resetWhiteKeysLayout() {
        builtPiano = null
        invalidate()
    }

    /**
     * Maps a 0..100 percentage onto scrollX in [0, pianoWidth - layoutWidth], as GamePianoView
     * does. Before the keys exist the view stays at 0 and the progress is applied on the build.
     */
    fun scroll(progress: Int) {
        this.progress = progress
        val pianoWidth = builtPiano?.totalPianoWidth ?: return
        scrollTo((progress / 100f * (pianoWidth - layoutWidth)).toInt(), 0)
    }

    /**
     * Nothing plays this keyboard by itself, so stopping leaves only the keys still held to
     * release.
     */
    fun stopAutoPlay() {
        release { true }
    }

    /**
     * Frees the sounds and the style's shared key bitmaps; a Piano still drawing rebuilds its key
     * drawables from the cache (see onDraw).
     */
    fun releaseResources() {
        audio?.release()
        audio = null
        builtPiano?.releaseBitmaps()
    }

    protected open fun onPianoBuilt() {}

    protected open fun onKeyPressed(key: PianoKey) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (ContextCompat.getDrawable(context, R.drawable.white_piano_key)?.intrinsicHeight ?: 0) - 20
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> height = min(height, h)
            MeasureSpec.UNSPECIFIED -> height = h
        }
        scale = (height - paddingTop - paddingBottom).toFloat() / h
        layoutWidth = width - paddingLeft - paddingRight
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val piano = this.piano ?: return
        val showNotes = Common.getCheck(context, "show_notes")
        // Note names are white on the dark styles 2, 3 and 5, as on GamePianoView.
        paint.color = Color.parseColor(if (style in listOf(2, 3, 5)) "#FFFFFF" else "#535353")
        for (key in piano.whiteKeys.flatMap { it.asList() }) {
            val bitmap = ((key.keyDrawable as? StateListDrawable)?.current as? BitmapDrawable)?.bitmap
            if (bitmap?.isRecycled == true) {
                piano.createDrawableForKey(key)?.let { key.keyDrawable = it }
            }
            key.keyDrawable.draw(canvas)
            if (showNotes) {
                val bounds = key.keyDrawable.bounds
                paint.textSize = bounds.width() / 3.6f
                canvas.drawText(key.letterName, bounds.exactCenterX(), bounds.bottom - bounds.width() / 4f, paint)
            }
        }
        for (key in piano.blackKeys.flatMap { it.asList() }) {
            key.keyDrawable.draw(canvas)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val piano = this.piano ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> press(piano, ev, ev.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                // A finger sliding off its key releases it and presses the key it is now on.
                for (i in 0 until ev.pointerCount) {
                    val x = ev.getX(i).toInt() + scrollX
                    val y = ev.getY(i).toInt()
                    release { it.fingerID == ev.getPointerId(i) && !it.contains(x, y) }
                    press(piano, ev, i)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> release { it.fingerID == ev.getPointerId(ev.actionIndex) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release { true }
        }
        return true
    }

    /**
     * Key areas are in content coordinates, so scrollX is added to the touch.
     */
    private fun press(piano: Piano, ev: MotionEvent, index: Int) {
        val x = ev.getX(index).toInt() + scrollX
        val y = ev.getY(index).toInt()
        for (key in (piano.whiteKeys + piano.blackKeys).flatMap { it.asList() }) {
            if (!key.isPressed && key.contains(x, y)) {
                key.isPressed = true
                key.fingerID = ev.getPointerId(index)
                key.keyDrawable.state = intArrayOf(android.R.attr.state_pressed)
                pressedKeys.add(key)
                audio?.playMusic(key)
                onKeyPressed(key)
                invalidate()
            }
        }
    }

    private fun release(which: (PianoKey) -> Boolean) {
        for (key in pressedKeys) {
            if (which(key)) {
                key.isPressed = false
                key.resetFingerID()
                key.keyDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                pressedKeys.remove(key)
                invalidate()
            }
        }
    }
}

/*
 * Draws a horizontally scrollable piano from a PianoGame layout, plays each pressed key through
 * GameAudioUtils and reports it to OnGamePianoListener, in three modes: free touch play, an auto
 * play driven by a worker thread, and a guided mode that waits for the next key of a sequence. The
 * layout is rebuilt lazily: resetWhiteKeysLayout sets pianoGame to null, and the next onDraw
 * builds a new PianoGame from group, position and the two check flags, then copies its white and
 * black key arrays. The auto-play thread only posts messages to autoPlayHandler, so key state,
 * scrolling and listener calls happen on the looper that created the view. Scrolling is kept as a
 * 0-100 progress mapped onto pianoWidth minus layoutWidth; minRange and maxRange hold the visible
 * window in content pixels, and every scroll change is passed to the linked FallingButtonsView.
 * Touch is gated by canPress, which auto play turns off until its END message or stopAutoPlay.
 */
package com.module.config.piano_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller

import androidx.core.content.ContextCompat

import com.module.config.R
import com.module.config.app.GlobalApp
import com.module.config.piano_view.entity.AutoPlayEntityGame
import com.module.config.piano_view.entity.GamePianoKey
import com.module.config.piano_view.entity.PianoGame
import com.module.config.piano_view.listener.OnGamePianoListener
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.listener.OnPianoAutoPlayListener
import com.module.config.piano_view.utils.GameAudioUtils
import com.module.config.utils.Common

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.math.min

class GamePianoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val pianoColors = arrayOf(
        "#00000000", "#00000000", "#00000000", "#00000000",
        "#00000000", "#00000000", "#00000000", "#00000000", "#00000000"
    )

    companion object {
        private const val TAG = "PianoView"
        // Message codes that the auto-play thread sends to autoPlayHandler; autoScrollAndPress
        // dispatches on them.
        private const val HANDLE_AUTO_PLAY_START = 0
        private const val HANDLE_AUTO_PLAY_END = 1
        private const val HANDLE_AUTO_PLAY_BLACK_DOWN = 2
        private const val HANDLE_AUTO_PLAY_WHITE_DOWN = 3
        private const val HANDLE_AUTO_PLAY_KEY_UP = 4
    }

    /**
     * Only stops the audio helper; it does not interrupt the auto-play thread or clear
     * isAutoPlaying, which stopAutoPlay does.
     */
    fun releaseAutoPlay() {
        utils?.stop()
    }

    /**
     * Delay in milliseconds before guided mode re-highlights a target after a key press, used by
     * both key-down handlers.
     */
    private var timeFactor = 200L

    /**
     * Only re-highlights posted after this call use the new delay; ones already pending keep
     * theirs.
     */
    fun setTimeFactor(timeFactor: Long) {
        this.timeFactor = timeFactor
        invalidate()
    }

    /**
     * Divides each entity's currentBreakTime to get the auto-play hold and gap; for example a
     * break time of 600 with factor 3 gives 200 ms held down, then 200 ms before the next key.
     */
    private var speedFactor = 3f

    fun setSpeedFactor(speedFactor: Float) {
        this.speedFactor = speedFactor
        invalidate()
    }

    /**
     * Read by onTouchEvent; autoPlay sets it false, and the END message, stopAutoPlay and
     * stopInsertMode set it true again.
     */
    private var canPress = true

    fun setCanPress(canPress: Boolean) {
        this.canPress = canPress
    }

    /**
     * Ratio of content height to the reference key height, computed in onMeasure and passed to
     * each new PianoGame.
     */
    private var scale = 1f
    private var sizeChart = 0.0
    /**
     * Visible content width (view width minus horizontal padding) that scroll maps progress
     * against.
     */
    var layoutWidth = 0
        private set
    /**
     * Lets autoPlay refuse a second run while one is active; cleared by the END message or
     * stopAutoPlay.
     */
    private var isAutoPlaying = false

    private var pianoListener: OnGamePianoListener? = null
    private var autoPlayListener: OnPianoAutoPlayListener? = null
    private var loadAudioListener: OnLoadAudioListener? = null

    fun setPianoListener(pianoListener: OnGamePianoListener?) {
        this.pianoListener = pianoListener
    }

    fun setAutoPlayListener(autoPlayListener: OnPianoAutoPlayListener?) {
        this.autoPlayListener = autoPlayListener
    }

    fun setLoadAudioListener(loadAudioListener: OnLoadAudioListener?) {
        this.loadAudioListener = loadAudioListener
    }

    /**
     * Visible window in content pixels, set by scroll and reset to the start on each layout
     * rebuild; scrollToKey scrolls only for a key outside it. smoothScrollTo does not update
     * these.
     */
    private var minRange = 0
    private var maxRange = 0
    /**
     * Makes scrollToKeyCenter act once until resetScroll clears it.
     */
    private var hasScrolledOnce = false

    /**
     * Read only when onDraw first creates the audio helper; 0 or less selects the getInstance
     * overload without a stream count, so it must be set before the first draw.
     */
    private var maxStream = 0

    fun setSoundPollMaxStream(maxStream: Int) {
        this.maxStream = maxStream
    }

    /**
     * Guided-mode flags: passed to PianoGame on each rebuild and required by the matching key-down
     * handler before a press is checked against the expected entity.
     */
    private var isCheckWhite = false
    private var isCheckBlack = false

    /**
     * Index into autoPlayEntities of the key guided mode waits for; advanced on a correct press
     * and wrapped to 0 after the last one.
     */
    private var currentAutoPlayIndex = 0
    /**
     * Guided-mode sequence only; autoPlay takes its own list as a parameter that shadows this
     * field.
     */
    private var autoPlayEntities: List<AutoPlayEntityGame>? = null
    private var autoPlayThread: Thread? = null
    /**
     * Drives smoothScrollTo; computeScroll pulls each animated position from it.
     */
    private val scroller = Scroller(context)

    /**
     * Used for the key letter labels in onDraw.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Reloaded on every onMeasure; only its intrinsic height is used, as the reference key height.
     */
    var whiteKeyDrawable: Drawable? = null
    /**
     * The key guided mode is targeting; scrollToFirstKey scrolls to it and stopInsertMode clears
     * it.
     */
    var currentKey: GamePianoKey? = null

    /**
     * A copy-on-write list, so handleMove and handleUp can remove keys while iterating it; each
     * loop walks a snapshot and never throws ConcurrentModificationException.
     */
    private val pressedKeys = CopyOnWriteArrayList<GamePianoKey>()
    private var previousPressedKey: GamePianoKey? = null
    /**
     * Key arrays indexed as [group][position], copied from the newest PianoGame in onDraw; while
     * pianoGame is null they still hold the previous build's keys.
     */
    private var whitePianoKeys: ArrayList<Array<GamePianoKey>>? = null
    private var blackPianoKeys: ArrayList<Array<GamePianoKey>>? = null

    /**
     * Created once in onDraw and kept across layout rebuilds, so loadMusic only ever receives the
     * first PianoGame built.
     */
    private var utils: GameAudioUtils? = null

    private var pianoGame: PianoGame? = null

    private var pos = 0
    /**
     * Target group and position from insertDrawableOnFirstKey; onDraw passes them to each new
     * PianoGame.
     */
    private var position = 0

    private var group = 0

    /**
     * Bound to the looper of the thread that constructs the view (the !! throws if that thread has
     * none), so messages from the auto-play worker are handled there.
     */
    private val autoPlayHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            autoScrollAndPress(msg)
        }
    }

    /**
     * Posts guided mode's delayed re-highlights, so that leaving or restarting guided mode can
     * cancel those still pending.
     */
    private val guideHandler = Handler(Looper.getMainLooper())

    /**
     * Last scroll percentage; saved with instance state and reapplied after resetSize and restore.
     */
    private var progress = 0

    /**
     * Makes onPianoInitFinish fire once per layout build; resetWhiteKeysLayout clears it so the
     * next build reports again.
     */
    private var isInitFinish = false

    /**
     * Sums the group sizes of both arrays, for example groups of 7 white and 5 black keys across 3
     * groups give 36; it returns 0 while pianoGame is null even though the arrays from the
     * previous build are still set.
     */
    val pianoKeyCount: Int
        get() {
            if (pianoGame != null) {
                val whiteKeys = this.whitePianoKeys
                val blackKeys = this.blackPianoKeys
                if (whiteKeys != null && blackKeys != null) {
                    var totalWhiteKeys = 0
                    for (keyGroup in whiteKeys) {
                        totalWhiteKeys += keyGroup.size
                    }

                    var totalBlackKeys = 0
                    for (keyGroup in blackKeys) {
                        totalBlackKeys += keyGroup.size
                    }

                    return totalWhiteKeys + totalBlackKeys
                }
            }
            return 0 // Return 0 if data is not ready
        }

    /**
     * 0 while pianoGame is null, that is between resetWhiteKeysLayout and the next onDraw, which
     * also affects scroll and scrollToKey in that window.
     */
    val pianoWidth: Int
        get() = pianoGame?.pianoWidth ?: 0

    /**
     * Receives the new horizontal scroll offset from onScrollChanged so its buttons line up with
     * the keys.
     */
    private var fallingButtonsView: FallingButtonsView? = null

    fun setFallingButtonsView(view: FallingButtonsView) {
        fallingButtonsView = view
    }

    /**
     * Label backgrounds for white keys, chosen by group index modulo the array size; with these
     * three entries group 4 uses the second drawable.
     */
    private val groupBackgrounds = arrayOf(
        R.drawable.group_bg_1,
        R.drawable.group_bg_2,
        R.drawable.group_bg_3,
    )
    /**
     * Filled once in init, so onDraw reuses the same drawable objects instead of loading them for
     * each key on each frame.
     */
    private val cachedBackgrounds = arrayOfNulls<Drawable>(groupBackgrounds.size)
    /**
     * Reused for every key's label area so onDraw does not allocate a rectangle per key.
     */
    private val square = RectF()

    init {
        // Preload the drawables into memory cache only
        for (i in groupBackgrounds.indices) {
            val drawableId = groupBackgrounds[i]
            try {
                cachedBackgrounds[i] = ContextCompat.getDrawable(context, drawableId)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to cache drawable $drawableId: ${e.message}")
                // Use fallback drawable if loading fails
                cachedBackgrounds[i] = ContextCompat.getDrawable(context, R.drawable.back_ground)
            }
        }
    }

    /**
     * Starts auto play unless a run is active. For each entity the worker posts a key-down
     * message, waits, posts KEY_UP and waits again; an entity whose group or position is out of
     * range sends no key-down but still takes its wait and KEY_UP.
     */
    fun autoPlay(autoPlayEntities: List<AutoPlayEntityGame>?) {
        if (isAutoPlaying) {
            return
        }

        // Clearing isCheckWhite keeps auto-played white keys from being checked against the guided
        // sequence; touch stays off until the run ends.
        isAutoPlaying = true
        isCheckWhite = false
        canPress = false

        autoPlayThread = object : Thread() {
            override fun run() {
                // START is posted before the loop, so the listener hears a start even for a null
                // or empty list.
                autoPlayHandler.sendEmptyMessage(HANDLE_AUTO_PLAY_START)
                try {
                    autoPlayEntities?.let { entities ->
                        for (autoPlayEntity in entities) {
                            // Checked between entities; an interrupt during sleep throws
                            // InterruptedException instead and is caught below.
                            if (Thread.currentThread().isInterrupted) {
                                return
                            }
                            autoPlayEntity?.let {
                                when (it.type) {
                                    PianoGame.PianoKeyType.BLACK -> {
                                        // The indexes come from the entity data, so they are
                                        // checked against the current layout before indexing.
                                        blackPianoKeys?.let { blackKeys ->
                                            if (it.group >= 0 && it.group < blackKeys.size &&
                                                it.position >= 0 && it.position < blackKeys[it.group].size) {
                                                val blackKey = blackKeys[it.group][it.position]
                                                // Message.obtain takes a message from the shared
                                                // pool rather than allocating one.
                                                val msg = Message.obtain().apply {
                                                    what = HANDLE_AUTO_PLAY_BLACK_DOWN
                                                    obj = blackKey
                                                }
                                                autoPlayHandler.sendMessage(msg)
                                            }
                                        }
                                    }
                                    PianoGame.PianoKeyType.WHITE -> {
                                        whitePianoKeys?.let { whiteKeys ->
                                            if (it.group >= 0 && it.group < whiteKeys.size &&
                                                it.position >= 0 && it.position < whiteKeys[it.group].size) {
                                                val whiteKey = whiteKeys[it.group][it.position]
                                                val msg = Message.obtain().apply {
                                                    what = HANDLE_AUTO_PLAY_WHITE_DOWN
                                                    obj = whiteKey
                                                }
                                                autoPlayHandler.sendMessage(msg)
                                            }
                                        }
                                    }
                                    else -> {}
                                }

                                // With timePress 0 or less neither sleep runs, so KEY_UP is queued
                                // right behind the key-down; the handler keeps their order, so the
                                // key still goes down and then up.
                                val timePress = (it.currentBreakTime / speedFactor).toInt()

                                if(timePress > 0){
                                    sleep(timePress.toLong())
                                }
                                // handleUp releases every key in pressedKeys, not just the one
                                // pressed by this entity.
                                autoPlayHandler.sendEmptyMessage(HANDLE_AUTO_PLAY_KEY_UP)

                                if(timePress > 0){
                                    sleep(timePress.toLong())
                                }
                            }
                        }
                    }
                } catch (e: InterruptedException) {
                    // Catching InterruptedException clears the interrupt flag; setting it again
                    // lets the check below skip END.
                    Thread.currentThread().interrupt()
                }
                // END is sent on every exit path, including a null or empty list, except an
                // interruption: stopAutoPlay reports that end itself.
                if (!Thread.currentThread().isInterrupted) {
                    autoPlayHandler.sendEmptyMessage(HANDLE_AUTO_PLAY_END)
                }
            }
        }
        autoPlayThread?.start()
    }

    /**
     * Animates from the current scroll position over duration milliseconds; invalidate starts the
     * draw pass that calls computeScroll. It does not change progress, minRange or maxRange.
     */
    private fun smoothScrollTo(x: Int, y: Int, duration: Int = 300) {
        val startX = scrollX
        val startY = scrollY
        scroller.startScroll(startX, startY, x - startX, y - startY, duration)
        invalidate()
    }

    /**
     * Called by the view during each draw; while the animation runs it applies the next offset and
     * requests another frame, and it does nothing once the scroller has finished.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    fun resetScroll() {
        hasScrolledOnce = false
    }

    /**
     * hasScrolledOnce is set only when the indexes are valid, so a rejected call does not use up
     * the single scroll.
     */
    fun scrollToKeyCenter(group: Int, position: Int, isBlack: Boolean) {
        if(hasScrolledOnce) return

        val keys = if (isBlack) blackPianoKeys else whitePianoKeys
        keys?.let {
            if (group in 0 until it.size && position in 0 until it[group].size) {
                val key = it[group][position]
                smoothScrollToKeyCenter(key)
                hasScrolledOnce = true
            }
        }
    }

    /**
     * Centers the key's first area in the view; for example centerX 900, width 400 and pianoWidth
     * 2000 give 700, kept within 0 to 1600. When the whole piano fits in the view nothing scrolls.
     */
    fun smoothScrollToKeyCenter(key: GamePianoKey?) {
        key?.areaOfKey?.takeIf { it.isNotEmpty() }?.let { areas ->
            val centerX = areas[0].centerX()
            val visibleWidth = width
            val totalWidth = pianoWidth

            if (totalWidth > visibleWidth) {
                val newScrollX = (centerX - visibleWidth / 2)
                    .coerceAtLeast(0)
                    .coerceIn(0, (totalWidth - visibleWidth).coerceAtLeast(0))
                smoothScrollTo(newScrollX, 0)
            }
        }
    }


    /**
     * Returns the left edge of the key's first area in content coordinates, or 0f for an
     * out-of-range group or position.
     */
    fun getKeyXPosition(group: Int, position: Int, isBlack: Boolean): Float {
        val keys = if (isBlack) blackPianoKeys else whitePianoKeys
        return if (keys != null && group in 0 until keys.size && position in 0 until keys[group].size) {
            keys[group][position].areaOfKey[0].left.toFloat()
        } else 0f
    }

    /**
     * Runs on autoPlayHandler's looper. Key-down messages scroll, then press with action -1 and no
     * event, so no fingerID is recorded; a failed cast or press is logged and that message
     * skipped.
     */
    private fun autoScrollAndPress(msg: Message) {
        when (msg.what) {
            HANDLE_AUTO_PLAY_START -> autoPlayListener?.onPianoAutoPlayStart()
            HANDLE_AUTO_PLAY_END -> {
                // Touch is restored here when a run ends normally.
                isAutoPlaying = false
                canPress = true
                autoPlayListener?.onPianoAutoPlayEnd()
            }
            HANDLE_AUTO_PLAY_BLACK_DOWN -> {
                msg.obj?.let { obj ->
                    try {
                        val key = obj as GamePianoKey
                        autoScroll(key)
                        handleBlackKeyDown(-1, null, key)
                    } catch (e: Exception) {
                        Log.e(TAG, "Error handling black key: ${e.message}")
                    }
                }
            }
            HANDLE_AUTO_PLAY_WHITE_DOWN -> {
                msg.obj?.let { obj ->
                    try {
                        val key = obj as GamePianoKey
                        autoScroll(key)
                        handleWhiteKeyDown(-1, null, key)
                    } catch (e: Exception) {
                        Log.e(TAG, "Error handling white key: ${e.message}")
                    }
                }
            }
            HANDLE_AUTO_PLAY_KEY_UP -> handleUp()
        }
    }


    /**
     * Scrolls only when the key's first area is partly outside the visible window, then centers it
     * with the same clamping as smoothScrollToKeyCenter.
     */
    private fun scrollToKeySmooth(key: GamePianoKey) {
        key.areaOfKey?.takeIf { it.isNotEmpty() }?.let { areas ->
            val rect = areas[0]
            val visibleWidth = width
            val currentScrollX = scrollX

            val keyLeft = rect.left
            val keyRight = rect.right

            // Kiểm tra xem key có nằm ngoài vùng hiển thị không
            if (keyLeft < currentScrollX || keyRight > currentScrollX + visibleWidth) {
                val centerX = rect.centerX()
                val totalWidth = pianoWidth

                if (totalWidth > visibleWidth) {
                    val newScrollX = (centerX - visibleWidth / 2)
                        .coerceAtLeast(0)
                        .coerceIn(0, (totalWidth - visibleWidth).coerceAtLeast(0))

                    smoothScrollTo(newScrollX, 0, 300)
                }
            }
        }
    }

    /**
     * Scrolls only during auto play, so guided and touch presses never move the view.
     */
    private fun autoScroll(key: GamePianoKey) {
        if (isAutoPlaying) scrollToKey(key)
    }

    /**
     * Jumps without animation through scroll, and only if the target lies outside the current
     * window.
     */
    fun scrollToFirstKey() {
        currentKey?.let { scrollToKey(it) }
    }

    /**
     * Enters or advances guided mode at index pos: stores the sequence, index and target, sets the
     * flag for the target's colour, drops the layout so onDraw rebuilds it from group, position
     * and the flags, then scrolls the target into view.
     */
    fun insertDrawableOnFirstKey(
        autoPlayEntities: List<AutoPlayEntityGame>?,
        pos: Int,
        isChecks: Boolean
    ) {
        // A re-highlight still pending from the previous target would bring that target back.
        guideHandler.removeCallbacksAndMessages(null)
        this.autoPlayEntities = autoPlayEntities
        // Overwritten below for a white or black target; it keeps the given value for other types
        // or when a check returns early.
        isCheckWhite = isChecks

        autoPlayEntities?.takeIf { it.isNotEmpty() && pos in it.indices }?.let { entities ->
            val whiteKeys = whitePianoKeys
            if (whiteKeys == null) {
                Log.e(TAG, "whitePianoKeys is not initialized")
                return
            }

            val entity = entities[pos]
            val group = entity.group
            val position = entity.position

            // Stored before the key checks, so a rejected entity still leaves its group and
            // position for the next rebuild.
            this.group = group
            this.position = position
            currentAutoPlayIndex = pos

            when (entity.type) {
                PianoGame.PianoKeyType.WHITE -> {
                    if (group !in whiteKeys.indices || position !in whiteKeys[group].indices) {
                        Log.e(TAG, "Invalid white key group: $group or position: $position")
                        return
                    }

                    currentKey = whiteKeys[group][position]
                    isCheckBlack = false
                    isCheckWhite = true
                }

                PianoGame.PianoKeyType.BLACK -> {
                    // When blackPianoKeys is null a black target leaves currentKey and the flags
                    // as they were.
                    val blackKeys = blackPianoKeys
                    if (blackKeys != null) {
                        if (group !in blackKeys.indices || position !in blackKeys[group].indices) {
                            Log.e(TAG, "Invalid black key group: $group or position: $position")
                            return
                        }

                        currentKey = blackKeys[group][position]
                        isCheckBlack = true
                        isCheckWhite = false
                    }
                }

                else -> {}
            }

            // Recreate pianoGame and reset keys
            when (entity.type) {
                PianoGame.PianoKeyType.WHITE -> {
                    if (group in whiteKeys.indices && position in whiteKeys[group].indices) {
                        pianoGame = PianoGame(
                            context, scale, sizeChart, group, position, true, false
                        )
                        resetWhiteKeysLayout()
                        isCheckBlack = false
                        isCheckWhite = true
                    }
                }

                PianoGame.PianoKeyType.BLACK -> {
                    val blackKeys = blackPianoKeys
                    if (blackKeys != null && group in blackKeys.indices && position in blackKeys[group].indices) {
                        pianoGame = PianoGame(
                            context, scale, sizeChart, group, position, false, true
                        )
                        isCheckBlack = true
                        isCheckWhite = false
                        resetWhiteKeysLayout()
                    }
                }

                else -> {}
            }

            // Runs later on the UI queue and reads the key arrays again at that point instead of
            // using the ones captured above.
            post {
                val currentWhiteKeys = whitePianoKeys
                val currentBlackKeys = blackPianoKeys
                val keyToScroll = when {
                    entity.type == PianoGame.PianoKeyType.WHITE && currentWhiteKeys != null &&
                            group in currentWhiteKeys.indices && position in currentWhiteKeys[group].indices -> {
                        currentWhiteKeys[group][position]
                    }

                    entity.type == PianoGame.PianoKeyType.BLACK && currentBlackKeys != null &&
                            group in currentBlackKeys.indices && position in currentBlackKeys[group].indices -> {
                        currentBlackKeys[group][position]
                    }

                    else -> null
                }

                keyToScroll?.let { scrollToKeySmooth(it) }
            }
        } ?: Log.e(TAG, "Invalid autoPlayEntities or position: $pos")
    }



    /**
     * Uses the union of all the key's areas; for example areas spanning 100-140 and 120-180 give
     * 100-180. A key partly outside the window triggers a scroll to minLeft as a percentage of
     * pianoWidth.
     */
    private fun scrollToKey(gamePianoKey: GamePianoKey?) {
        gamePianoKey?.areaOfKey?.takeIf { it.isNotEmpty() }?.let { areaOfKey ->
            var minLeft = areaOfKey[0].left
            var maxRight = areaOfKey[0].right

            for (rect in areaOfKey.drop(1)) {
                if (rect != null) {
                    minLeft = min(minLeft, rect.left)
                    maxRight = max(maxRight, rect.right)
                }
            }

            if (minLeft < minRange || maxRight > maxRange) {
                // The percentage is taken against pianoWidth but applied by scroll to pianoWidth
                // minus layoutWidth; for example minLeft 1000, pianoWidth 2000 and layoutWidth 400
                // give 50 and scrollX 800, so the key shows 200 px into the window.
                val targetProgress = (minLeft.toFloat() * 100 / pianoWidth).toInt()
                scroll(targetProgress)
            }
        }
    }

    /**
     * Acts only on a live thread, and reports the end at once; the interrupted thread posts no
     * END, so a run started right after is not ended by this one.
     */
    fun stopAutoPlay() {
        autoPlayThread?.takeIf { it.isAlive }?.let {
            it.interrupt()
            autoPlayThread = null
            isAutoPlaying = false
            canPress = true
            autoPlayListener?.onPianoAutoPlayEnd()
        }
    }

    /**
     * Leaves guided mode, cancels its pending re-highlights, clears the target, rebuilds the keys
     * without highlight, and re-enables touch.
     */
    fun stopInsertMode() {
        guideHandler.removeCallbacksAndMessages(null)
        isCheckWhite = false
        isCheckBlack = false
        currentAutoPlayIndex = 0
        autoPlayEntities = null
        currentKey = null
        resetWhiteKeysLayout()
        canPress = true
        pianoListener?.onPianoInitFinish()
    }

    /**
     * Changes the chart size, drops the layout and remeasures; the posted scroll reapplies the
     * saved percentage once the new widths are in place.
     */
    fun resetSize(number: Double) {
        sizeChart = number
        resetWhiteKeysLayout()
        requestLayout()
        post { scroll(progress) }
    }

    /**
     * Keeps the old key arrays; the next onDraw builds a new PianoGame, replaces them and fires
     * onPianoInitFinish again.
     */
    fun resetWhiteKeysLayout() {
        pianoGame = null
        isInitFinish = false
        invalidate()
    }

    /**
     * Maps a percentage onto the scrollable width; for example pianoWidth 2000, layoutWidth 400
     * and progress 25 give 400, and 100 gives 1600. Values outside 0-100 are used as given.
     */
    fun scroll(progress: Int) {
        val targetProgress = when (progress) {
            0 -> 0
            100 -> pianoWidth - layoutWidth
            else -> (progress / 100f * (pianoWidth - layoutWidth)).toInt()
        }
        // The window is updated along with the scroll so that scrollToKey compares keys against
        // the position just set.
        minRange = targetProgress
        maxRange = layoutWidth + minRange
        scrollTo(targetProgress, 0)
        this.progress = progress
    }

    /**
     * Builds the layout if needed, draws each white key with a label background and its letter,
     * draws black keys afterwards so they sit on top, and then reports the first finished build.
     */
    override fun onDraw(canvas: Canvas) {
        if (pianoGame == null) {
            // The window is reset to the start on every rebuild, whatever scrollX currently is.
            minRange = 0
            maxRange = layoutWidth

            pianoGame = PianoGame(
                context, scale, sizeChart, group, position, isCheckWhite, isCheckBlack
            ).also {
                whitePianoKeys = it.whitePianoKeys
                blackPianoKeys = it.blackPianoKeys
            }

            if (whitePianoKeys == null || blackPianoKeys == null) {
                Log.e(TAG, "Failed to initialize piano keys")
                return
            }

            // The audio helper is created and loaded only on the first build.
            if (utils == null) {
                utils = if (maxStream > 0) {
                    GameAudioUtils.getInstance(context, loadAudioListener, maxStream)
                } else {
                    GameAudioUtils.getInstance(context, loadAudioListener)
                }
                try {
                    utils?.loadMusic(this.pianoGame)
                } catch (e: Exception) {
                    Log.e(TAG, "Error loading music: ${e.message}")
                }
            }
        }

        whitePianoKeys?.let { keys ->
            for ((index, keyGroup) in keys.withIndex()) {
                for (key in keyGroup) {
                    paint.color = Color.parseColor(
                        if (index in 0..pianoColors.lastIndex) pianoColors[index] else "#00000000"
                    )

                    key.keyDrawable.draw(canvas)
                    val bounds = key.keyDrawable.bounds
                    // For example a key 80 px wide gives halfKeyWidth 40 and inset 20, so the
                    // label area runs from left+20 to right-20 and from bottom-60 to bottom-13.
                    val halfKeyWidth = (bounds.right - bounds.left) / 2
                    val inset = halfKeyWidth / 2
                    square.set(
                        (bounds.left + inset).toFloat(),
                        (bounds.bottom - halfKeyWidth - inset).toFloat(),
                        (bounds.right - inset).toFloat(),
                        (bounds.bottom - halfKeyWidth / 3).toFloat()
                    )

                    // Draw background
                    val iconSize = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._18sdp)
                    val halfIconSize = (iconSize / 2).toFloat()
                    val iconLeft = square.centerX() - halfIconSize
                    val iconTop = square.centerY() - halfIconSize
                    val iconRight = iconLeft + iconSize
                    val iconBottom = iconTop + iconSize

                    // On devices whose manufacturer matches this string the cached drawable is
                    // used without the logging and try block; both branches fall back to
                    // back_ground when the slot is null.
                    val drawable = if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) {
                        cachedBackgrounds[index % groupBackgrounds.size]
                            ?: ContextCompat.getDrawable(context, R.drawable.back_ground)
                    } else {
                        try {
                            Log.d(TAG, "Loading drawable: ${groupBackgrounds[index % groupBackgrounds.size]} at index: $index")
                            cachedBackgrounds[index % groupBackgrounds.size]
                                ?: ContextCompat.getDrawable(context, R.drawable.back_ground)
                        } catch (e: Exception) {
                            Log.e(TAG, "Failed to load drawable: ${e.message}")
                            // Use fallback drawable if loading fails
                            ContextCompat.getDrawable(context, R.drawable.back_ground)
                        }
                    }

                    // Each cached drawable is shared by every key of its group, so its bounds are
                    // set right before each draw.
                    drawable?.setBounds(iconLeft.toInt(), iconTop.toInt(),
                        iconRight.toInt(), iconBottom.toInt())
                    drawable?.draw(canvas)
                    // Read from stored settings for every key on every frame; stored values 2, 3
                    // and 5 give white label text, any other value gives gray.
                    val isWhiteLabel = listOf(2, 3, 5).contains(
                        Common.getPosition(GlobalApp.context, "Key_piano")
                    )
                    paint.color =
                        if (isWhiteLabel) Color.parseColor("#FFFFFF") else Color.parseColor("#535353")
                    paint.textSize = halfKeyWidth / 1.8f
                    val fm = paint.fontMetricsInt
                    // Centers the text vertically in the icon; for example icon top 100, bottom
                    // 136, fm.top -30 and fm.bottom 8 give (236 - 8 + 30) / 2 = 129.
                    val baseline =
                        (((iconBottom + iconTop) - fm.bottom - fm.top) / 2).toInt()
                    paint.textAlign = Paint.Align.CENTER
                    canvas.drawText(key.letterName, square.centerX(), baseline.toFloat(), paint)
                }
            }
        }

        blackPianoKeys?.let { keys ->
            for (keyGroup in keys) {
                for (key in keyGroup) {
                    key.keyDrawable.draw(canvas)
                }
            }
        }

        // isInitFinish is set only when a listener is present, so a listener set later is still
        // told after the next draw.
        if (!isInitFinish && pianoGame != null) {
            pianoListener?.let {
                isInitFinish = true
                it.onPianoInitFinish()
            }
        }
    }

    /**
     * Converts the pointer to content x by adding scrollX, then tests every white key and every
     * black key; each key not already pressed that contains the point is pressed, so a repeated
     * MOVE over the same key does not retrigger it.
     */
    private fun handleDown(action: Int, ev: MotionEvent) {
        val x = ev.getX(action).toInt() + scrollX
        val y = ev.getY(action).toInt()

        whitePianoKeys?.let { keys ->
            for (keyGroup in keys) {
                for (key in keyGroup) {
                    Log.d(TAG,
                        "Checking white key group: ${key.group}, position: ${key.positionOfGroup}")
                    if (!key.isPressed && key.contains(x, y)) {
                        handleWhiteKeyDown(action, ev, key)
                    }
                }
            }
        }

        blackPianoKeys?.let { keys ->
            for (keyGroup in keys) {
                for (key in keyGroup) {
                    Log.d(TAG,
                        "Checking black key group: ${key.group}, position: ${key.positionOfGroup}")
                    if (!key.isPressed && key.contains(x, y)) {
                        handleBlackKeyDown(action, ev, key)
                    }
                }
            }
        }
    }

    /**
     * Checks the key against the current arrays, marks it pressed and, in guided mode, compares it
     * with the expected entity before playing the sound and notifying the listener. An
     * out-of-range group or position returns before anything changes.
     */
    private fun handleBlackKeyDown(action: Int, ev: MotionEvent?, gamePianoKey: GamePianoKey) {
        if (gamePianoKey.group !in 0 until (blackPianoKeys?.size ?: 0)) {
            Log.e(TAG, "Invalid black key group: ${gamePianoKey.group}")
            return
        }

        if (gamePianoKey.positionOfGroup !in 0 until (blackPianoKeys?.get(gamePianoKey.group)?.size
                ?: 0)) {
            Log.e(TAG,
                "Invalid black key position: ${gamePianoKey.positionOfGroup} for group: ${gamePianoKey.group}")
            return
        }

        with(gamePianoKey) {
            // Setting state_pressed switches a state-list drawable to its pressed image; the
            // negated attribute below switches it back.
            keyDrawable.state = intArrayOf(android.R.attr.state_pressed)
            isPressed = true
            if (ev != null) {
                // Auto play passes no event, so its keys keep whatever fingerID they had.
                fingerID = ev.getPointerId(action)
            }
            pressedKeys.add(this)
        }

        autoPlayEntities?.takeIf { isCheckBlack && it.isNotEmpty() }?.let { entities ->
            if (currentAutoPlayIndex < entities.size) {
                val entity = entities[currentAutoPlayIndex]
                // A correct press is released at once, the flag is cleared and the layout rebuilt;
                // the next target is highlighted after timeFactor.
                if (entity.type == PianoGame.PianoKeyType.BLACK &&
                    entity.group == gamePianoKey.group &&
                    entity.position == gamePianoKey.positionOfGroup
                ) {
                    with(gamePianoKey) {
                        keyDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                        isPressed = false
                        pressedKeys.remove(this)
                        invalidate(keyDrawable.bounds)
                    }

                    isCheckBlack = false
                    resetWhiteKeysLayout()

                    // After the last entity the index wraps to 0 with no re-highlight posted and
                    // isCheckBlack stays false, so checking stops until insertDrawableOnFirstKey
                    // is called again.
                    if (currentAutoPlayIndex == entities.size - 1) {
                        currentAutoPlayIndex = 0
                    } else {
                        currentAutoPlayIndex++
                        guideHandler.postDelayed({
                            isCheckBlack = true
                            insertDrawableOnFirstKey(entities, currentAutoPlayIndex, true)
                        }, timeFactor)
                    }
                } else {
                    // A wrong key leaves the index alone and the same target is highlighted again
                    // after timeFactor.
                    guideHandler.postDelayed({
                        insertDrawableOnFirstKey(entities, currentAutoPlayIndex, true)
                    }, timeFactor)
                }
            } else {
                Log.e(TAG, "Invalid autoPlay index: $currentAutoPlayIndex")
                // The key stays marked pressed, but no sound or click is produced.
                return
            }
        }

        with(gamePianoKey) {
            invalidate(keyDrawable.bounds)
            utils?.playMusic(this)
            pianoListener?.onPianoClick(type, voice, this.group, positionOfGroup)
        }
    }

    /**
     * Mirrors handleBlackKeyDown for white keys, using isCheckWhite and a white entity; it also
     * records the key in previousPressedKey.
     */
    private fun handleWhiteKeyDown(action: Int, ev: MotionEvent?, gamePianoKey: GamePianoKey) {
        if (gamePianoKey.group !in 0 until (whitePianoKeys?.size ?: 0)) {
            Log.e(TAG, "Invalid white key group: ${gamePianoKey.group}")
            return
        }

        if (gamePianoKey.positionOfGroup !in 0 until (whitePianoKeys?.get(gamePianoKey.group)?.size
                ?: 0)) {
            Log.e(TAG,
                "Invalid white key position: ${gamePianoKey.positionOfGroup} for group: ${gamePianoKey.group}")
            return
        }

        with(gamePianoKey) {
            keyDrawable.state = intArrayOf(android.R.attr.state_pressed)
            isPressed = true
            if (ev != null) {
                fingerID = ev.getPointerId(action)
            }
            pressedKeys.add(this)
        }

        autoPlayEntities?.takeIf { isCheckWhite && it.isNotEmpty() }?.let { entities ->
            if (currentAutoPlayIndex < entities.size) {
                val entity = entities[currentAutoPlayIndex]
                if (entity.type == PianoGame.PianoKeyType.WHITE &&
                    entity.group == gamePianoKey.group &&
                    entity.position == gamePianoKey.positionOfGroup
                ) {
                    with(gamePianoKey) {
                        keyDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                        isPressed = false
                        pressedKeys.remove(this)
                        invalidate(keyDrawable.bounds)
                    }

                    isCheckWhite = false
                    resetWhiteKeysLayout()

                    if (currentAutoPlayIndex == entities.size - 1) {
                        currentAutoPlayIndex = 0
                    } else {
                        currentAutoPlayIndex++
                        guideHandler.postDelayed({
                            isCheckWhite = true
                            insertDrawableOnFirstKey(entities, currentAutoPlayIndex, true)
                        }, timeFactor)
                    }
                } else {
                    guideHandler.postDelayed({
                        insertDrawableOnFirstKey(entities, currentAutoPlayIndex, true)
                    }, timeFactor)
                }
            } else {
                Log.e(TAG, "Invalid autoPlay index: $currentAutoPlayIndex")
                return
            }
        }

        previousPressedKey = gamePianoKey
        with(gamePianoKey) {
            invalidate(keyDrawable.bounds)
            utils?.playMusic(this)
            pianoListener?.onPianoClick(type, voice, this.group, positionOfGroup)
        }
    }

    /**
     * The reference height h is the white key drawable's intrinsic height minus 20; AT_MOST caps
     * the height at h, UNSPECIFIED uses h and EXACTLY keeps the given size. For example h 300 and
     * a height of 200 with no padding give a scale of about 0.667.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        whiteKeyDrawable =
            ContextCompat.getDrawable(context, R.drawable.white_piano_key)
        val h =
            (whiteKeyDrawable?.intrinsicHeight ?: 0) - 20

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        when (heightMode) {
            MeasureSpec.AT_MOST -> height = min(height, h)
            MeasureSpec.UNSPECIFIED -> height = h
            // MeasureSpec.EXACTLY -> Do nothing
        }

        scale = (height - paddingTop - paddingBottom).toFloat() / h
        layoutWidth = width - paddingLeft - paddingRight

        setMeasuredDimension(width, height)
    }

    /**
     * The superclass state and progress are stored together in one Bundle.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super", super.onSaveInstanceState())
        putInt("progress", progress)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast holds because onSaveInstanceState always returns a Bundle; the scroll is
        // reapplied 200 ms later on the UI queue rather than at once.
        super.onRestoreInstanceState((state as Bundle).getParcelable("super"))
        progress = state.getInt("progress")
        postDelayed({ scroll(progress) }, 200)
    }

    /**
     * Fires for direct scrollTo calls and for each Scroller frame, so the falling buttons follow
     * animated scrolls too.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        fallingButtonsView?.updateButtonPositions(l)
    }

    /**
     * Releases keys held by this pointer once it has left them, without sound; ACTION_MOVE then
     * calls handleDown, so sliding across keys plays each new key.
     */
    private fun handleMove(action: Int, ev: MotionEvent) {
        val x = ev.getX(action).toInt() + scrollX
        val y = ev.getY(action).toInt()

        for (gamePianoKey in pressedKeys) {
            if (gamePianoKey.fingerID == ev.getPointerId(action) && !gamePianoKey.contains(x, y)) {
                with(gamePianoKey) {
                    keyDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                    invalidate(keyDrawable.bounds)
                    isPressed = false
                    resetFingerID()
                    pressedKeys.remove(this)
                }
            }
        }
    }

    /**
     * Releases only the first pressed key whose fingerID matches the lifted pointer.
     */
    private fun handlePointerUp(pointerId: Int) {
        pressedKeys.firstOrNull { it.fingerID == pointerId }?.let { key ->
            with(key) {
                isPressed = false
                resetFingerID()
                keyDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                invalidate(keyDrawable.bounds)
                pressedKeys.remove(this)
            }
        }
    }

    /**
     * Releases every pressed key; used for the final ACTION_UP or ACTION_CANCEL and for auto-play
     * KEY_UP.
     */
    private fun handleUp() {
        for (gamePianoKey in pressedKeys) {
            with(gamePianoKey) {
                keyDrawable.state = intArrayOf(-android.R.attr.state_pressed)
                isPressed = false
                invalidate(keyDrawable.bounds)
            }
        }
        pressedKeys.clear()
    }

    /**
     * Returns false while touch is off, so the events go to other handlers. For ACTION_MOVE every
     * pointer is released from keys it has left and then pressed onto any new key under it.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!canPress) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> handleDown(
                ev.actionIndex, ev
            )

            MotionEvent.ACTION_POINTER_UP -> handlePointerUp(ev.getPointerId(ev.actionIndex))
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until ev.pointerCount) {
                    handleMove(i, ev)
                    handleDown(i, ev)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleUp()
                // Returning false after the last finger lifts marks the gesture's end as not
                // consumed.
                return false
            }
        }
        return true
    }
}

/*
 * Draws a column of adapter values around a fractional position and turns touches into changes of
 * that position. A drag calls moveTo directly. On release a target row is chosen, and settleAt
 * animates position to it through moveTo, so every change of the selected index passes through
 * moveTo. minIndex and maxIndex mark the rows that hold values, and indexAt maps any row into them
 * or gives null.
 */
package com.module.config.utils.pickerView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import com.module.config.R
import com.module.config.views.functions.WheelAdapter2
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A vertical wheel of the adapter's values: wheelItemCount rows are shown and the middle one is
 * selected. Dragging turns it, and on release it settles on the nearest row (after coasting on a
 * fling). Selection changes reach OnValueChangeListener2 while it turns; OnScrollListener2 hears
 * the touch, fling and idle states.
 */
class WheelPicker2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var adapter: WheelAdapter2? = null
    private var minIndex = 0
    /**
     * Starting below minIndex means an unset wheel has no rows: indexAt gives null and touches are
     * refused.
     */
    private var maxIndex = -1

    /**
     * When true the wheel turns past the last value back to the first; otherwise it stops at
     * either end.
     */
    var wrapSelectorWheel = false
        set(value) {
            field = value
            invalidate()
        }
    var selectedTextColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var unselectedTextColor = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    /**
     * In pixels. The selected row is drawn selectedTextScale times larger.
     */
    var textSize = 40
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var wheelItemCount = 3
        set(value) {
            // At least one row is kept because rowHeight divides the content height by it.
            field = value.coerceAtLeast(1)
            requestLayout()
            invalidate()
        }
    private var selectedTextScale = 1.3f

    /**
     * The row at the centre, in rows; fractional while turning.
     */
    private var position = 0f
    /**
     * Kept apart from position so that moveTo reports only real changes of index.
     */
    private var selectedIndex = 0
    private var lastY = 0f
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null
    private var onValueChangeListener: OnValueChangeListener2? = null
    private var onScrollListener: OnScrollListener2? = null
    private var scrollState = OnScrollListener2.SCROLL_STATE_IDLE
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker, defStyleAttr, 0)
        selectedTextColor = a.getColor(R.styleable.WheelPicker_selectedTextColor, selectedTextColor)
        unselectedTextColor = a.getColor(R.styleable.WheelPicker_textColor, unselectedTextColor)
        textSize = a.getDimensionPixelSize(R.styleable.WheelPicker_textSize, textSize)
        wheelItemCount = a.getInt(R.styleable.WheelPicker_wheelItemCount, wheelItemCount)
        wrapSelectorWheel = a.getBoolean(R.styleable.WheelPicker_wrapSelectorWheel, wrapSelectorWheel)
        selectedTextScale = a.getFloat(R.styleable.WheelPicker_selectedTextScale, selectedTextScale)
        a.recycle()
    }

    /**
     * The index of the selected value.
     */
    val currentItemPosition: Int
        get() = selectedIndex

    /**
     * Shows the adapter's values from its first index: all of them when
     * indexRangeBasedOnAdapterSize, else those from its min to its max valid index.
     */
    fun setAdapter(adapter: WheelAdapter2?, indexRangeBasedOnAdapterSize: Boolean) {
        this.adapter = adapter
        minIndex = if (adapter == null || indexRangeBasedOnAdapterSize) 0 else adapter.getMinValidIndex()
        maxIndex = when {
            adapter == null -> -1
            indexRangeBasedOnAdapterSize -> adapter.getSize() - 1
            else -> adapter.getMaxValidIndex()
        }
        // A running settle is cancelled first; otherwise its updates would pull the wheel away
        // from the new start.
        animator?.cancel()
        position = minIndex.toFloat()
        selectedIndex = minIndex
        requestLayout()
        invalidate()
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener2?) {
        onValueChangeListener = listener
    }

    fun setOnScrollListener(listener: OnScrollListener2?) {
        onScrollListener = listener
    }

    private fun valueAt(index: Int): String = adapter?.getValue(index) ?: ""

    /**
     * The value index shown on a row, or null for a row past either end of a wheel that does not
     * wrap.
     */
    private fun indexAt(row: Int): Int? {
        // count is the number of values. For example, minIndex 2 and maxIndex 4 give 3; with
        // wrapping, row 6 maps to 2 + floorMod(4, 3) = 3 and row 1 to 2 + floorMod(-1, 3) = 4,
        // since floorMod never goes negative.
        val count = maxIndex - minIndex + 1
        return when {
            count <= 0 -> null
            wrapSelectorWheel -> minIndex + Math.floorMod(row - minIndex, count)
            row in minIndex..maxIndex -> row
            else -> null
        }
    }

    private fun rowHeight(): Float {
        // Before layout gives a height, a row is taken as twice the text size, the same height
        // onMeasure asks for per row.
        val content = height - paddingTop - paddingBottom
        return if (content > 0) content.toFloat() / wheelItemCount else textSize * 2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measuring at the larger selected size lets the widest value still fit when selected.
        paint.textSize = textSize * selectedTextScale
        val widest = paint.measureText(adapter?.getTextWithMaximumLength() ?: "").toInt()
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((textSize * 2f * wheelItemCount).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowHeight = rowHeight()
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val selectedRow = position.roundToInt()
        // One extra row is drawn past each edge so that partly shown rows appear while turning;
        // for example, position 4.5 with 3 rows draws rows 2 to 7.
        for (row in floor(position).toInt() - wheelItemCount / 2 - 1..ceil(position).toInt() + wheelItemCount / 2 + 1) {
            val index = indexAt(row) ?: continue
            val selected = row == selectedRow
            paint.color = if (selected) selectedTextColor else unselectedTextColor
            paint.textSize = if (selected) textSize * selectedTextScale else textSize.toFloat()
            // Rows sit rowHeight apart around the centre, shifted by the fraction in position;
            // subtracting half of ascent plus descent centres the glyphs rather than their
            // baseline.
            val baseline = centerY + (row - position) * rowHeight - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(valueAt(index), centerX, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on the down event leaves the whole gesture to the parent.
        if (maxIndex < minIndex) return false
        // The tracker lives from the first event until up or cancel recycles it.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                setScrollState(OnScrollListener2.SCROLL_STATE_TOUCH_SCROLL)
                // A drag upward (y falling) raises position and brings later values to the centre;
                // dragging one rowHeight turns exactly one row.
                moveTo(position + (lastY - event.y) / rowHeight())
                lastY = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val velocity = tracker.yVelocity
                tracker.recycle()
                velocityTracker = null
                // A fling coasts a quarter of a second's travel before settling on a row.
                val fling = abs(velocity) > minFlingVelocity
                if (fling) setScrollState(OnScrollListener2.SCROLL_STATE_FLING)
                // A downward fling has positive velocity and so reaches earlier rows. For example,
                // 2000 px/s with 100 px rows gives 2000 / 4 / 100 = 5 rows back.
                settleAt((position - if (fling) velocity / 4 / rowHeight() else 0f).roundToInt())
            }
        }
        return true
    }

    private fun moveTo(newPosition: Float) {
        // Without wrapping, position is clamped to the first and last value rows, so the wheel
        // stops at either end.
        position = if (wrapSelectorWheel) newPosition
        else newPosition.coerceIn(minIndex.toFloat(), maxIndex.toFloat())
        // The listener hears old and new values only when the rounded row names another index, so
        // many frames on one row report once.
        val index = indexAt(position.roundToInt())
        if (index != null && index != selectedIndex) {
            val old = selectedIndex
            selectedIndex = index
            onValueChangeListener?.onValueChange(this, valueAt(old), valueAt(index))
        }
        invalidate()
    }

    private fun settleAt(row: Int) {
        val target = if (wrapSelectorWheel) row.toFloat() else row.coerceIn(minIndex, maxIndex).toFloat()
        animator = ValueAnimator.ofFloat(position, target).apply {
            // Duration grows by 60 ms per row of travel from 150 ms, capped at 1 s; for example, 5
            // rows take 450 ms.
            duration = (150 + 60 * abs(target - position)).toLong().coerceAtMost(1000L)
            addUpdateListener { moveTo(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This also runs when a new touch cancels the settle, since onAnimationEnd
                    // follows a cancel.
                    setScrollState(OnScrollListener2.SCROLL_STATE_IDLE)
                }
            })
            start()
        }
    }

    private fun setScrollState(state: Int) {
        // Repeated states are dropped, so ACTION_MOVE can call this on every event.
        if (scrollState != state) {
            scrollState = state
            onScrollListener?.onScrollStateChange(this, state)
        }
    }
}

package com.module.config.utils.pickerView

/**
 * Receives scroll state changes; scrollState holds one of the SCROLL_STATE_* values below, and
 * view may be null.
 */
interface OnScrollListener2 {
    fun onScrollStateChange(view: WheelPicker2?, scrollState: Int)

    companion object {
        /**
         * The view is not scrolling.
         */
        const val SCROLL_STATE_IDLE = 0

        /**
         * The user is scrolling using touch, and its finger is still on the screen
         */
        const val SCROLL_STATE_TOUCH_SCROLL = 1

        /**
         * The user had previously been scrolling using touch and had performed a fling. The
         * animation is now coasting to a stop
         */
        const val SCROLL_STATE_FLING = 2
    }
}

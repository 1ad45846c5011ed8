package com.module.config.views.functions

/**
 * The values a WheelPicker2 shows, by index.
 */
interface WheelAdapter2 {
    fun getValue(position: Int): String?

    fun getPosition(value: String): Int

    fun getTextWithMaximumLength(): String?

    fun getSize(): Int

    fun getMinValidIndex(): Int

    fun getMaxValidIndex(): Int
}

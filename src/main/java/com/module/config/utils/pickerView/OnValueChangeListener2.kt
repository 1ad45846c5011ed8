/*
 * Callback contract reporting a picker's value change as old and new strings.
 */
package com.module.config.utils.pickerView

interface OnValueChangeListener2 {
    fun onValueChange(picker: WheelPicker2?, oldVal: String?, newVal: String?)
}

/*
 * Exposes a list of LearnPianoModel items to a WheelAdapter2 wheel by their titles, mapping
 * indexes to titles and titles back to indexes.
 */
package com.module.config.views.dialogs.adapter

import com.module.config.models.LearnPianoModel
import com.module.config.views.functions.WheelAdapter2

class WPDayPickerAdapter(private val list: List<LearnPianoModel>) : WheelAdapter2 {

    override fun getMaxValidIndex(): Int {
        // An empty list gives -1, which is below the min index of 0.
        return list.size - 1
    }

    override fun getMinValidIndex(): Int {
        return 0
    }

    override fun getPosition(value: String): Int {
        return list.indexOfFirst { model -> model.title == value }
    }

    override fun getSize(): Int {
        return list.size
    }

    override fun getTextWithMaximumLength(): String? {
        var text = ""

        list.forEach {
            // Strictly greater keeps the first of equally long titles, and null titles count as
            // length 0.
            if ((it.title?.length ?: 0) > text.length){
                text = it.title ?: ""
            }
        }

        return text
    }

    override fun getValue(position: Int): String? {
        return if (position in 0 until getSize()) list[position].title
        else ""
    }
}

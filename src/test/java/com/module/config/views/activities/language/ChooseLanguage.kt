package com.module.config.views.activities.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.config.R
import com.module.config.piano_view.idleFor
import com.module.config.piano_view.tap
import com.module.config.views.activities.language.adapter.LanguageAdapter

/** Taps the row of the language with this code, then Done, as a user does. */
internal fun LanguageActivity.choose(code: String) {
    val list = requireViewById<RecyclerView>(R.id.rv_language)
    val row = (list.adapter as LanguageAdapter).list.indexOfFirst { it.code == code }
    list.scrollToPosition(row)
    idleFor(0)
    list.findViewHolderForAdapterPosition(row)!!.itemView.tap()
    requireViewById<View>(R.id.iv_done).tap()
}

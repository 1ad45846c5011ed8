package com.module.config.views.activities.language

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.config.R
import com.module.config.views.activities.language.adapter.LanguageAdapter
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Taps the row of the language with this code, then Done, as a user does. */
internal fun LanguageActivity.choose(code: String) {
    fun tap(view: View) {
        view.performClick()
        // Lets time pass so the next tap is not taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
    val list = requireViewById<RecyclerView>(R.id.rv_language)
    val row = (list.adapter as LanguageAdapter).list.indexOfFirst { it.code == code }
    list.scrollToPosition(row)
    shadowOf(Looper.getMainLooper()).idle()
    tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
    tap(requireViewById(R.id.iv_done))
}

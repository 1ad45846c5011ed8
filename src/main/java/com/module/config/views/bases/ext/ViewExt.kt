package com.module.config.views.bases.ext

import android.view.View

fun View.goneView() {
    visibility = View.GONE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

/**
 * A click that dims the view for a moment; like onClick, a touch too soon after the last accepted
 * one is ignored.
 */
fun View.onClickAlpha(action: (view: View) -> Unit) {
    setOnClickListener {
        if (!context.canTouch()) return@setOnClickListener
        it.alpha = 0.5f
        it.animate().alpha(1f).setDuration(150).start()
        action.invoke(it)
    }
}

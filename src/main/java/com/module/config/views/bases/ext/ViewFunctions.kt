package com.module.config.views.bases.ext

import android.view.View

// The forms taking the view; they live apart from the View extensions of the same names, whose
// JVM signatures they share.

fun goneView(view: View) {
    view.visibility = View.GONE
}

fun visibleView(view: View) {
    view.visibility = View.VISIBLE
}

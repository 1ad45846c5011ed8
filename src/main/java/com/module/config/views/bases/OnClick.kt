/*
 * Infix click helper that ignores clicks while the context's canTouch() is false; otherwise it
 * runs the action, then plays the click_button animation.
 */
package com.module.config.views.bases

import android.view.View
import android.view.animation.AnimationUtils
import com.module.config.R
import com.module.config.views.bases.ext.canTouch

infix fun View.onClick(action: (view: View) -> Unit) {
    setOnClickListener {
        if (!context.canTouch()) return@setOnClickListener
        action.invoke(it)

        it.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.click_button
            )
        )
    }
}

/*
 * Base for data-bound dialogs. The constructor removes the title, makes the window background
 * transparent and inflates the subclass layout into mBinding. The first onCreate then applies the
 * locale, sizes the window and runs the initViews, onResizeViews and onClickViews hooks in that
 * order.
 */
package com.module.config.views.bases

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.module.config.R
import com.module.config.utils.LanguageUtils

abstract class BaseDialog<VB : ViewDataBinding>(
    context: Context, themeResId: Int = R.style.ThemeDialog
) : Dialog(context, themeResId) {
    lateinit var mBinding: VB
    private fun createContentView() {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutDialog(), null, false)
        setContentView(mBinding.root)
    }

    /**
     * requestWindowFeature must come before setContentView, hence this order. getLayoutDialog is
     * called during construction, before subclass fields are set, so it must not read them.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        createContentView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LanguageUtils.setLocale(context)
        super.onCreate(savedInstanceState)
        // Dialog takes 85% of the screen width
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.85).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        initViews()
        onResizeViews()
        onClickViews()
    }

    open fun initViews() {

    }

    open fun onClickViews() {

    }

    /**
     * If called before the dialog's first onCreate, the 85% setLayout there overwrites this full
     * width. Calling it from one of the hooks keeps the full width, because they run after that
     * setLayout.
     */
    fun setDialogBottom() {
        window?.apply {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT

            setLayout(
                width,
                height
            )
            setGravity(Gravity.BOTTOM)

        }

    }

    abstract fun getLayoutDialog(): Int
    open fun onResizeViews() {

    }

    fun logEvents(event: String) {
    }
}

package com.module.config.views.dialogs

import android.content.Context
import com.module.config.R
import com.module.config.databinding.DialogNoInternetBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.ext.isNetwork
import com.module.config.views.bases.onClick

/**
 * Shown by the splash while the device is offline; Retry closes it once the connection is back.
 */
class NoInternetDialog(context: Context) : BaseDialog<DialogNoInternetBinding>(context) {

    override fun getLayoutDialog(): Int = R.layout.dialog_no_internet

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvRetry.onClick {
            if (context.isNetwork()) dismiss()
        }
    }
}

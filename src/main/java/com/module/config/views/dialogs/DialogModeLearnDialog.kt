/*
 * Offers two learning modes and reports the pick through one of two callbacks. The close icon and
 * a touch outside the dialog only close it, so neither callback fires on those paths.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.module.config.R
import com.module.config.databinding.DialogModeLearnBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

/**
 * The callbacks are var properties, so a caller can replace them after construction, before a
 * click.
 */
class DialogModeLearnDialog(
    val activityContext: Activity,
    var onClickPart: () -> Unit,
    var onClickFull: () -> Unit
    ) : BaseDialog<DialogModeLearnBinding>(activityContext) {
    override fun getLayoutDialog(): Int {
        return R.layout.dialog_mode_learn
    }
    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icClose onClick {
            dismiss()
        }
        mBinding.lnPart onClick {
            onClickPart()
            dismiss()
        }
        mBinding.lnFull onClick {
            onClickFull()
            dismiss()
        }
    }
}

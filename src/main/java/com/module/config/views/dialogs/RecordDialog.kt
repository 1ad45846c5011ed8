/*
 * Shows a prompt whose confirm button runs the caller's onClickMic and then closes. The close icon
 * or a touch outside closes it without the callback.
 */
package com.module.config.views.dialogs

import android.content.Context
import com.module.config.R
import com.module.config.databinding.DialogRecordBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

class RecordDialog(context: Context, val onClickMic: () -> Unit) :BaseDialog<DialogRecordBinding>(context) {
    override fun getLayoutDialog(): Int {
        return R.layout.dialog_record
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
        mBinding.tvOke onClick {
            // The callback runs before dismiss, so it sees the dialog still showing.
            onClickMic()
            dismiss()
        }
    }
}

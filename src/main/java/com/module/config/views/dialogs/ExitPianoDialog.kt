/*
 * Confirms leaving the piano screen. Continue only closes the dialog, while exit runs the caller's
 * onClickExit and then closes.
 */
package com.module.config.views.dialogs

import android.content.Context
import com.module.config.R
import com.module.config.databinding.DialogExitPianoBinding
import com.module.config.views.bases.BaseDialog

class ExitPianoDialog(context: Context, val onClickExit: () -> Unit) : BaseDialog<DialogExitPianoBinding>(context) {
    override fun getLayoutDialog(): Int {
        return R.layout.dialog_exit_piano
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvContinue.setOnClickListener {
            dismiss()
        }

        // Unlike ExitAppDialog, the callback runs before dismiss, so it executes while this dialog
        // is still showing.
        mBinding.tvExit.setOnClickListener {
            onClickExit.invoke()
            dismiss()
        }
    }
}

/*
 * Confirms leaving the app. Continue only closes the dialog, while exit closes it and then hands
 * control to the caller's onClickExit.
 */
package com.module.config.views.dialogs

import android.content.Context
import com.module.config.R
import com.module.config.databinding.DialogExitAppBinding
import com.module.config.views.bases.BaseDialog

class ExitAppDialog(
    context: Context, val onClickExit: () -> Unit
) : BaseDialog<DialogExitAppBinding>(context) {

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_exit_app
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvContinue.setOnClickListener {
            dismiss()
        }

        // Dismissal comes first here, so onClickExit runs with the dialog already closed.
        mBinding.tvExit.setOnClickListener {
            dismiss()
            onClickExit.invoke()
        }
    }
}

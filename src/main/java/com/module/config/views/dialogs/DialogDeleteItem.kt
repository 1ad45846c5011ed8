/*
 * A confirmation dialog that shows the given title. The tvRename button runs onClickDelete and
 * then dismisses the dialog, while tvCancel or a tap outside only dismisses it.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.module.config.R
import com.module.config.databinding.DialogDeleteItemBinding
import com.module.config.views.bases.BaseDialog

class DialogDeleteItem(
    val context: Activity,
    val title: String,
    val onClickDelete: () -> Unit
) : BaseDialog<DialogDeleteItemBinding>(context) {
    override fun getLayoutDialog() = R.layout.dialog_delete_item

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        mBinding.tvName.text = title
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvRename.setOnClickListener {
            // The callback runs before dismiss, so the dialog stays up until the deletion code
            // returns.
            onClickDelete.invoke()
            dismiss()
        }
    }
}

/*
 * Reuses the access dialog layout as a rename prompt: it changes the title, then the rename button
 * passes the unchanged record and the typed name to onRename and closes.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.module.config.R
import com.module.config.databinding.DialogAccessBinding
import com.module.config.models.MicRecordModel
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

class RenameDialog(val context: Activity, val record: MicRecordModel, val onRename: (MicRecordModel, String) -> Unit) :
    BaseDialog<DialogAccessBinding>(context) {
    override fun getLayoutDialog(): Int = R.layout.dialog_access

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        // The shared layout is retitled here, so the same layout can serve other dialogs.
        mBinding.tvTitle.text = context.getString(R.string.rename_file_record)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvCancel.onClick {
            dismiss()
        }
        mBinding.tvRename.onClick {
            val name = mBinding.edtSavePreset.text.toString()
            // Empty or whitespace-only input keeps the dialog open without calling onRename; other
            // text is passed untrimmed, so " a " arrives as " a ".
            if (!name.isBlank()) {
                onRename(record, name)
                dismiss()
            }
        }
    }

}

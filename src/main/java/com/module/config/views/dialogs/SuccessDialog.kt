/*
 * Confirms a finished recording by letting the user edit its name. On confirm, it appends a
 * MicRecordModel with that name and the given path to listRecordMic and saves the whole list
 * through Common.setRemindMicRecord.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.module.config.R
import com.module.config.databinding.DialogAccessBinding
import com.module.config.models.MicRecordModel
import com.module.config.utils.Common
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick
import java.util.ArrayList

class SuccessDialog(
    val context: Activity,
    val name: String,
    val path: String,
    var listRecordMic: ArrayList<MicRecordModel>
) :
    BaseDialog<DialogAccessBinding>(context) {
    override fun getLayoutDialog(): Int = R.layout.dialog_access

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)

        // Prefills the field with the proposed name so the user can accept or edit it.
        mBinding.edtSavePreset.setText(name)
    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.tvCancel.onClick {
            dismiss()
        }

        mBinding.tvRename.onClick {
            val record =
                MicRecordModel(
                    mBinding.edtSavePreset
                        .text.toString(), path
                )
            // The caller's list is changed in place, so the caller sees the new record as well;
            // the full list is then saved.
            listRecordMic.add(record)
            Common.setRemindMicRecord(context, listRecordMic)
            dismiss()
        }
    }
}

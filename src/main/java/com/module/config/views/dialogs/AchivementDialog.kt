/*
 * A dismissable dialog that shows two totals read through Common. One is the combined size of
 * three saved name lists, one for each difficulty. The other is the sum of three stored score
 * values. The totals are read once when the views are set up, and a tap outside the dialog or on
 * layoutMain closes it.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.module.config.R
import com.module.config.databinding.DialogAchiveBinding
import com.module.config.utils.Common
import com.module.config.views.bases.BaseDialog

class AchivementDialog(val act: Activity) : BaseDialog<DialogAchiveBinding>(act) {
    override fun getLayoutDialog() = R.layout.dialog_achive

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        val list1 = Common.getNameList(act, "remind_easy", "list_easy").size
        val list2 = Common.getNameList(act, "remind_medium", "list_medium").size
        val list3 = Common.getNameList(act, "remind_hard", "list_hard").size
        val point1 = Common.getPosition(act, "total_score_easy")
        val point2 = Common.getPosition(act, "total_score_medium")
        val point3 = Common.getPosition(act, "total_score_hard")
        mBinding.tvSongTotal.text = (list1 + list2 + list3).toString()
        // The shown values are not refreshed while the dialog stays open.
        mBinding.tvSongPoint.text = (point1 + point2 + point3).toString()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.layoutMain.setOnClickListener { dismiss() }
    }
}

/*
 * Shows a dialog of six delay options, restores the last saved option when it opens and reports
 * the chosen delay to the caller. initViews reads the stored index, and onClickViews wires each
 * option to bgrButton, the only place that changes time and the stored index. tvEasy then hands
 * time to onClickTime.
 */
package com.module.config.views.dialogs

import android.app.Activity
import android.widget.TextView

import com.module.config.R
import com.module.config.databinding.DialogTimeBinding
import com.module.config.utils.Common
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

/**
 * Lets the user pick one of six delays in milliseconds. The pick reaches onClickTime only when
 * tvEasy is tapped.
 */
class TimeDialog(
    val context: Activity,
    val onClickTime: (Long) -> Unit,
) : BaseDialog<DialogTimeBinding>(context) {

    /**
     * Delay in milliseconds that tvEasy passes on; it stays 500 when no stored option matches.
     */
    var time = 500L
    override fun getLayoutDialog(): Int = R.layout.dialog_time

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        // Indexes 0 to 5 map to tv1 through tv6 with delays of 500, 1000, 2000, 3000, 4000 and
        // 5000; any other value leaves no option highlighted and time at 500.
        val position = Common.getPosition(context, "set_item_time_learn")
        when (position) {
            0 -> {
                bgrButton(0, mBinding.tv1, 500)
            }
            1 -> {
                bgrButton(1, mBinding.tv2, 1000)
            }
            2 -> {
                bgrButton(2, mBinding.tv3, 2000)
            }
            3 -> {
                bgrButton(3, mBinding.tv4, 3000)
            }
            4 -> {
                bgrButton(4, mBinding.tv5, 4000)
            }
            5 -> {
                bgrButton(5, mBinding.tv6, 5000)
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icClose.onClick {
            dismiss()
        }
        // Each tap saves its index at once, so closing with icClose still keeps that option for
        // the next opening, even though onClickTime is not called.
        mBinding.tv1.onClick {
            bgrButton(0, mBinding.tv1, 500)
        }
        mBinding.tv2.onClick {
            bgrButton(1, mBinding.tv2, 1000)
        }
        mBinding.tv3.onClick {
            bgrButton(2, mBinding.tv3, 2000)
        }
        mBinding.tv4.onClick {
            bgrButton(3, mBinding.tv4, 3000)
        }
        mBinding.tv5.onClick {
            bgrButton(4, mBinding.tv5, 4000)
        }
        mBinding.tv6.onClick {
            bgrButton(5, mBinding.tv6, 5000)
        }
        mBinding.tvEasy.onClick {
            onClickTime(time)
            dismiss()
        }
    }
        // Highlights the chosen option, stores its delay and persists its index.
        private fun bgrButton(pos: Int, txt: TextView, times: Long) {
            this.time = times
            // All six are reset first so that only txt ends up with the selected background.
            mBinding.tv1.setBackgroundResource(R.drawable.bg_btn_fill_16)
            mBinding.tv2.setBackgroundResource(R.drawable.bg_btn_fill_16)
            mBinding.tv3.setBackgroundResource(R.drawable.bg_btn_fill_16)
            mBinding.tv4.setBackgroundResource(R.drawable.bg_btn_fill_16)
            mBinding.tv5.setBackgroundResource(R.drawable.bg_btn_fill_16)
            mBinding.tv6.setBackgroundResource(R.drawable.bg_btn_fill_16)
            txt.setBackgroundResource(R.drawable.bgr_dialog_speed)
            Common.setPosition(context, "set_item_time_learn", pos)
        }
    }

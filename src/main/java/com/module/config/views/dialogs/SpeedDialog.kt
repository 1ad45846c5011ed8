/*
 * Lets the user pick one of six playback speeds and reports the chosen speed when confirmed. The
 * chosen button's position is stored through Common under "set_item_speed_learn". initViews
 * restores the highlight from that saved position. Each speed button calls bgrButton, which sets
 * speed, repaints all six buttons and saves the position. tvEasy passes speed to onClickSpeed. The
 * position is saved on every tap, even if the dialog is then closed without confirming.
 */
package com.module.config.views.dialogs

import android.app.Activity
import android.widget.TextView
import com.module.config.R
import com.module.config.databinding.DialogSpeedBinding
import com.module.config.utils.Common
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick

class SpeedDialog(val context: Activity, val onClickSpeed: (Double) -> Unit) :
    BaseDialog<DialogSpeedBinding>(context) {

    override fun getLayoutDialog(): Int = R.layout.dialog_speed
    /**
     * Stays 0.5 when the saved position is outside 0..5; in that case no button is highlighted.
     */
    var speed = 0.5

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        // Position-to-speed mapping is not in ascending order (0→2.0, 1→0.5, 2→1.5, 3→3.0, 4→4.0,
        // 5→5.0) and must match the click handlers below.
        when (Common.getPosition(context, "set_item_speed_learn")) {
            0 -> bgrButton(0, mBinding.tv1, 2.0)
            1 -> bgrButton(1, mBinding.tv2, 0.5)
            2 -> bgrButton(2, mBinding.tv3, 1.5)
            3 -> bgrButton(3, mBinding.tv4, 3.0)
            4 -> bgrButton(4, mBinding.tv5, 4.0)
            5 -> bgrButton(5, mBinding.tv6, 5.0)
        }
    }

    private fun bgrButton(pos: Int, txt: TextView, speeds: Double) {

        speed = speeds
        // Every button is reset first, so only the button passed as txt ends up highlighted.
        mBinding.tv1.setBackgroundResource(R.drawable.bg_btn_fill_16)
        mBinding.tv2.setBackgroundResource(R.drawable.bg_btn_fill_16)
        mBinding.tv3.setBackgroundResource(R.drawable.bg_btn_fill_16)
        mBinding.tv4.setBackgroundResource(R.drawable.bg_btn_fill_16)
        mBinding.tv5.setBackgroundResource(R.drawable.bg_btn_fill_16)
        mBinding.tv6.setBackgroundResource(R.drawable.bg_btn_fill_16)
        txt.setBackgroundResource(R.drawable.bgr_dialog_speed)
        // Saving here means that the next time the dialog opens, it restores this choice.
        Common.setPosition(context, "set_item_speed_learn", pos)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icClose.onClick {
            dismiss()
        }

        mBinding.tv1.onClick {
            bgrButton(0, mBinding.tv1, 2.0)
        }

        mBinding.tv2.onClick {
            bgrButton(1, mBinding.tv2, 0.5)
        }

        mBinding.tv3.onClick {
            bgrButton(2, mBinding.tv3, 1.5)
        }

        mBinding.tv4.onClick {
            bgrButton(3, mBinding.tv4, 3.0)
        }

        mBinding.tv5.onClick {
            bgrButton(4, mBinding.tv5, 4.0)
        }

        mBinding.tv6.onClick {
            bgrButton(5, mBinding.tv6, 5.0)
        }

        // Only this button reports the speed; closing with icClose drops the choice but keeps the
        // saved position.
        mBinding.tvEasy.onClick {
            onClickSpeed(speed)
            dismiss()
        }
    }
}

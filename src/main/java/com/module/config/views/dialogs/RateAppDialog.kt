/*
 * Asks for a star rating, preset to five, and routes the user by it. A rating below four opens a
 * feedback dialog; any other rating opens the app's store listing through AppUtils.openMarket.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.DialogRateAppBinding
import com.module.config.utils.AppUtils
import com.module.config.views.bases.BaseDialog

class RateAppDialog(private val activity: Activity) : BaseDialog<DialogRateAppBinding>(activity) {

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_rate_app
    }

    override fun initViews() {
        super.initViews()
        mBinding.simpleRatingBar.rating = 5F
        Glide.with(activity).load(R.drawable.frame).into(mBinding.imgMain)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvRateNow.setOnClickListener {
            dismiss()
            // The cut-off is strict: 3.5 goes to feedback, while 4 and above go to the market.
            // This dialog is dismissed before either one is shown.
            if (mBinding.simpleRatingBar.rating < 4) {
                FeedbackDialog(context).show()
            } else {
                AppUtils.openMarket(context, context.packageName)
            }
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}

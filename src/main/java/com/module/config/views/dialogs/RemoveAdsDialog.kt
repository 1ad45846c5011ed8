/*
 * Shows a dialog that offers either watching a rewarded ad or buying the remove-ads product, and
 * restarts the app after a successful purchase. initViews sets the reward row's visibility and
 * registers the purchase listener through initPurchase, while onClickViews wires the close, reward
 * and purchase rows. The reward row hands control to RewardUtils, which calls onClickReward and
 * then closes the dialog. The purchase row starts the purchase flow and closes the dialog at once,
 * so only the listener from initPurchase sees the result.
 */
package com.module.config.views.dialogs

import android.app.Activity
import android.content.Intent
import com.ga.controller.network.ga.reward_unit.RewardUtils
import com.ga.controller.utils.general.IAPUtils
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.databinding.DialogRemoveAdsBinding
import com.module.config.views.activities.splash.SplashActivity
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView

/**
 * showReward only decides whether the reward row is shown; the remove-ads row is always visible.
 */
class RemoveAdsDialog(val activity: Activity, val showReward: Boolean, val onClickReward: () -> Unit) :
    BaseDialog<DialogRemoveAdsBinding>(activity) {
    override fun getLayoutDialog() = R.layout.dialog_remove_ads

    override fun initViews() {
        super.initViews()
        // Tapping outside the dialog dismisses it, as the cancel icon does.
        setCanceledOnTouchOutside(true)

        if (showReward) mBinding.lnReward.visibleView()
        else mBinding.lnReward.goneView()

        // Registers the purchase listener when the dialog is set up, before any purchase row tap
        // can start a purchase.
        initPurchase()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.imgCancel.onClick {
            dismiss()
        }

        mBinding.lnReward.onClick {
            // This lambda runs only when RewardUtils calls it back, so onClickReward and dismiss
            // wait for the reward flow; if no callback comes, the dialog stays open.
            RewardUtils.getInstance().showReward(activity) {
                onClickReward()
                this@RemoveAdsDialog.dismiss()
            }
        }

        mBinding.lnRemove.onClick {
            IAPUtils.getInstance().callPurchase(activity, PurchaseUtils.getIdRemoveAds())
            // The dialog closes right after the purchase starts; the outcome reaches only the
            // listener registered in initPurchase.
            dismiss()
        }
    }

    private fun initPurchase() {
        IAPUtils.getInstance().initPurchase(activity, object : IAPUtils.onResult {
            override fun onSuccess() {
                // Restart the app from the splash screen in a fresh task after purchase
                val intent = Intent(activity, SplashActivity::class.java)
                // Android applies FLAG_ACTIVITY_CLEAR_TASK only together with
                // FLAG_ACTIVITY_NEW_TASK, so both flags are combined.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
            }

            // The remaining callbacks are empty, so failures, history and price results cause no
            // change in this dialog.
            override fun onFail(error: String) {}
            override fun onHistory() {}
            override fun onRemoveAds(price: String) {}
            override fun onPriceOneTime(price: String) {}
            override fun onPriceMonth(price: String) {}
            override fun onPriceYearTrial(price: String) {}
            override fun onPriceYear(price: String) {}
        })
    }

}

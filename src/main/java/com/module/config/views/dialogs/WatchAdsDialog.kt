/*
 * Offers two choices, watching an ad or going premium, and forwards the tap to the matching
 * callback before closing. initViews decides whether the premium choice is shown at all.
 */
package com.module.config.views.dialogs

import android.app.Activity

import com.ga.controller.query.FirebaseQuery
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.databinding.DialogUnlockBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView

class WatchAdsDialog(
    val act: Activity,
    val onClickWatchAds: () -> Unit,
    val onClickPremium: () -> Unit,
) : BaseDialog<DialogUnlockBinding>(act) {

    override fun getLayoutDialog(): Int = R.layout.dialog_unlock

    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        // The premium button shows only when FirebaseQuery enables IAP and PurchaseUtils reports
        // no no-ads purchase; for example, IAP enabled with no-ads already bought hides it.
        if (FirebaseQuery.getEnableShowIap(act)) {
            if (PurchaseUtils.isNoAds(act)) {
                mBinding.tvPremium.goneView()
            } else {
                mBinding.tvPremium.visibleView()
            }
        } else {
            mBinding.tvPremium.goneView()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        // Each callback runs before dismiss, so it acts while the dialog is still open.
        mBinding.tvWatchAds.onClick {
            onClickWatchAds.invoke()
            dismiss()
        }
        mBinding.tvPremium.onClick {
            onClickPremium.invoke()
            dismiss()
        }
    }
}

/*
 * Settings screen that sends each row tap to another screen, a dialog or the share action, and
 * hides the premium row once a no-ads purchase is recorded. Click handlers are wired once through
 * onClickViews, while the premium row's visibility is checked again on every resume.
 */
package com.module.config.views.activities.setting

import android.content.Intent
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.databinding.ActivitySettingBinding
import com.module.config.utils.AppUtils
import com.module.config.views.activities.challenge_game.ChallengeGameActivity
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.FeedbackDialog
import com.module.config.views.dialogs.RateAppDialog

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getLayoutActivity() = R.layout.activity_setting

    override fun initViews() {
        super.initViews()
    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.icBack onClick {
            onBackPressed()
        }
        mBinding.rltRanking onClick {
            startActivity(Intent(this, ChallengeGameActivity::class.java))
        }
        mBinding.lnLanguage onClick {
            // The boolean extra marks this launch as coming from settings, and the receiving
            // screen only sees it under this exact key.
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("OPEN_FROM_SETTINGS", true))
        }
        mBinding.lnRate onClick {
            RateAppDialog(this).show()
        }
        mBinding.lnShare onClick {
            AppUtils.shareApp(this)
        }
        mBinding.lnFeedback onClick {
            FeedbackDialog(this).show()
        }
        mBinding.rltPremium onClick {
            startActivity(Intent(this, IapActivity::class.java))
        }
    }

    /**
     * This runs on every return to the screen, so the premium row reflects a purchase made in
     * IapActivity without recreating this activity.
     */
    override fun onResume() {
        super.onResume()

        if (PurchaseUtils.isNoAds(this)) {
            mBinding.rltPremium.goneView()
        } else {
            mBinding.rltPremium.visibleView()
        }

    }
}

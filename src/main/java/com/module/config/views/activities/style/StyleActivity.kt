/*
 * Shows a full-screen list of styles from Common.getListStyle in a RecyclerView, over a background
 * image and above a banner ad. initViews sets the immersive window flags, loads the background and
 * banner, and builds the adapter. onClickViews makes the top bar show an interstitial before going
 * back, and makes the VIP icon open the remove-ads dialog. onResume checks the purchase state
 * every time the screen returns, so the VIP icon hides once ads are removed.
 */
package com.module.config.views.activities.style

import android.view.View
import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.query.FirebaseQuery
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.databinding.ActivityStyleBinding
import com.module.config.models.StyleModel
import com.module.config.utils.Common
import com.module.config.views.activities.style.adapter.StyleAdapter
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.RemoveAdsDialog

class StyleActivity : BaseActivity<ActivityStyleBinding>() {
    /**
     * Owned by the activity and handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private val listStyle = ArrayList<StyleModel>()

    /**
     * Assigned only in initStyleAdapter, so any use before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var styleAdapter: StyleAdapter

    private fun initStyleAdapter() {
        // Clearing first keeps a repeated call from duplicating every style.
        listStyle.clear()
        listStyle.addAll(Common.getListStyle(this@StyleActivity))
        styleAdapter = StyleAdapter(this@StyleActivity) {

        }
        styleAdapter.setList(listStyle)
        mBinding.rcvStyle.run {
            // Tells the RecyclerView that content changes never resize it, so it can skip a full
            // relayout.
            setHasFixedSize(true)
            adapter = styleAdapter
        }
    }

    override fun getLayoutActivity() = R.layout.activity_style

    override fun initViews() {
        super.initViews()
        // Immersive sticky fullscreen with hidden navigation bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        Glide.with(this).load(R.drawable.bg_level).into(mBinding.imgMain)
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerGA(this))
        initStyleAdapter()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.lnTop.onClick {
            // Back navigation runs only inside the callback, after the interstitial step.
            IntersInApp.getInstance().showIntersInScreen(this) {
                onBackPressed()
            }
        }
        mBinding.icVip.onClick {
            RemoveAdsDialog(this@StyleActivity, false) {

            }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked here instead of in initViews so that a purchase made in the dialog or elsewhere
        // takes effect when the user returns.
        if (PurchaseUtils.isNoAds(this)) {
            mBinding.icVip.goneView()
        } else {
            mBinding.icVip.visibleView()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system can drop these flags when focus moves, for example to a dialog, so each focus
        // change sets them again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

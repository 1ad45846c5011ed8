/*
 * Reuses the style layout to list drum styles from Common.getListDrumsStyle, with its own title
 * and background. Choosing an entry through the adapter callback closes this screen. The top bar
 * instead shows an interstitial and then opens DrumsActivity.
 */
package com.module.config.views.activities.style

import android.content.Intent
import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityStyleBinding
import com.module.config.models.StyleDrumsModel
import com.module.config.utils.Common
import com.module.config.views.activities.drum.DrumsActivity
import com.module.config.views.activities.style.adapter.StyleDrumAdapter
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.RemoveAdsDialog

class StyleDrumsActivity : BaseActivity<ActivityStyleBinding>() {
    private lateinit var drumAdapter: StyleDrumAdapter
    /**
     * Refilled in place by initAdapter, which clears it first so repeated calls never duplicate
     * entries.
     */
    private val listDrum = ArrayList<StyleDrumsModel>()

    private fun initAdapter() {
        listDrum.clear()
        listDrum.addAll(Common.getListDrumsStyle(this@StyleDrumsActivity))
        // Whenever StyleDrumAdapter invokes this callback, the screen goes back to the previous
        // one.
        drumAdapter = StyleDrumAdapter(this@StyleDrumsActivity) {
            onBackPressed()
        }
        drumAdapter.setList(listDrum)
        mBinding.rcvStyle.run {
            setHasFixedSize(true)
            adapter = drumAdapter
        }
    }

    override fun getLayoutActivity() = R.layout.activity_style

    override fun initViews() {
        super.initViews()
        // The layout is shared with StyleActivity, so the title is replaced here to name the drum
        // styles.
        mBinding.tvTitle.text = getString(R.string.change_style_drums)
        Glide.with(this).load(R.drawable.bgr_style).into(mBinding.imgMain)
        // The banner id comes from FirebaseQuery each time the screen is built.
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerGA(this))
        initAdapter()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.lnTop.onClick {
            IntersInApp.getInstance().showIntersInScreen(this) {
                val intent =
                    Intent(this@StyleDrumsActivity, DrumsActivity::class.java).apply {
                        // With CLEAR_TOP, an existing DrumsActivity in the task is brought forward
                        // and every activity above it, including this one, is finished. Otherwise
                        // a new instance starts.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                startActivity(intent)
            }
        }
        mBinding.icVip.onClick {
            RemoveAdsDialog(this@StyleDrumsActivity, false) {

            }.show()
        }
    }

    override fun onResume() {
        super.onResume()
    }

}

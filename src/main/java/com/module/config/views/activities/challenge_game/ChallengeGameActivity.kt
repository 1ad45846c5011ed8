/*
 * Hosts three difficulty pages in a ViewPager2 and lets only the Easy, Medium and Hard tabs switch
 * between them. The order of the fragment list fixes the page indices 0, 1 and 2 that the tab
 * handlers pass to bgrButton. initViews loads the background image, shows a banner and attaches
 * the adapter, and onClickViews wires the tabs, the back icon and the achievement dialog.
 */
package com.module.config.views.activities.challenge_game

import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityChallengeBinding
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.main.adapter.ViewPagerAdapter
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.AchivementDialog
import com.module.config.views.fragment_challenge.EasyFragment
import com.module.config.views.fragment_challenge.HardFragment
import com.module.config.views.fragment_challenge.MediumFragment

class ChallengeGameActivity : BaseActivity<ActivityChallengeBinding>() {
    /**
     * Created with the activity; the same three fragment instances are handed to the adapter once,
     * in initViews.
     */
    private val fragment: List<BaseFragment<out ViewDataBinding>> = listOf(
        EasyFragment(),
        MediumFragment(),
        HardFragment()
    )
    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var themeAdapter: ViewPagerAdapter

    /**
     * Switches the page, then clears all three tab backgrounds before highlighting txt, so after
     * each tap only one tab shows the fill; for example, tapping Medium sets page 1 and highlights
     * only tvMedium.
     */
    private fun bgrButton(txt: TextView, pos: Int) {
        mBinding.viewPager.currentItem = pos
        mBinding.tvEasy.background = null
        mBinding.tvMedium.background = null
        mBinding.tvHard.background = null
        txt.setBackgroundResource(R.drawable.bg_btn_fill_14)
    }

    override fun getLayoutActivity(): Int = R.layout.activity_challenge

    override fun initViews() {
        super.initViews()
        Glide
            .with(this)
            .load(R.drawable.bgr_challenge)
            .into(mBinding.imgMain)
        BannerInApp.getInstance()
            .showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerAchievement(this))
        themeAdapter = ViewPagerAdapter(this)
        themeAdapter.setListFragment(fragment)
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager.adapter = themeAdapter
        // Swiping is disabled, so the visible page changes only through bgrButton.
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icBack.onClick {
            // Back starts MainActivity explicitly and finishes this screen instead of relying on
            // the back stack.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        mBinding.tvEasy.onClick {
            bgrButton(mBinding.tvEasy, 0)
        }
        mBinding.tvMedium.onClick {
            bgrButton(mBinding.tvMedium, 1)
        }
        mBinding.tvHard.onClick {
            bgrButton(mBinding.tvHard, 2)
        }
        mBinding.tvAchive.setOnClickListener {
            AchivementDialog(this).show()
        }
    }
}

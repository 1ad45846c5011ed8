/*
 * Shows a full-screen level picker: a ViewPager2 of level images with a circle indicator, an
 * in-app banner and a Glide-loaded background. initViews sets immersive system UI flags, shows the
 * banner and background, then builds the pager through initAdapter. onResume copies the title and
 * position from the launching intent into tvTitle and pos. The start button passes those two
 * values to PlayGameActivity, along with the pager's current index as "game_speed", so the page in
 * view is what selects the speed.
 */
package com.module.config.views.activities.choose_level

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityChooseLevelBinding
import com.module.config.utils.Common
import com.module.config.views.activities.choose_level.adapter.ChooseLevelAdapter
import com.module.config.views.activities.play_game.PlayGameActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick

import kotlin.math.abs

class ChooseLevelActivity : BaseActivity<ActivityChooseLevelBinding>() {
    var pos: Int = 0
    var difficultyAdapter: ChooseLevelAdapter? = null

    private fun initAdapter() {
        difficultyAdapter = ChooseLevelAdapter(this, Common.getListLevel())
        mBinding.viewPager.adapter = difficultyAdapter

        mBinding.viewPager.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // ViewPager2's first child is its internal RecyclerView, so overscroll must be turned
            // off there rather than on the pager itself.
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Opens on index 1, so "game_speed" is 1 if the user starts without swiping; the indicator
        // is attached afterwards.
        mBinding.viewPager.currentItem = 1
        mBinding.circleIndicator.setViewPager(mBinding.viewPager)

        val transform = CompositePageTransformer()
        transform.addTransformer(ViewPager2.PageTransformer { page, pos ->
            val sc = abs(pos)
            // Scale falls with distance from the centre: pos 0 gives 1.18, and pos 0.3 gives 1.18
            // - 0.18 = 1.0. From about |pos| 0.467 the first branch drops below 0.90, so the clamp
            // holds every farther page at 0.90 (pos 1 would give 0.8).
            val scale = when {
                sc <= 0.5f -> 1.18f - sc * 0.6f          // gần → to
                else -> 0.9f - (sc - 0.5f) * 0.2f      // xa → nhỏ
            }.coerceIn(0.90f, 1.18f)

            page.scaleX = scale
            page.scaleY = scale
            // Shifts the page down by |pos| pixels, which is at most a few pixels for visible
            // pages.
            page.translationY = sc

            // Alpha goes from 1 at the centre to 0.7 at |pos| 0.5 and 0.5 at |pos| 1. The clamp
            // keeps pages farther out at 0.5.
            page.alpha = when {
                sc <= 0.5f -> 1f - sc * 0.6f
                else -> 0.7f - (sc - 0.5f) * 0.4f
            }.coerceIn(0.5f, 1f)
            // Pulls neighbouring pages toward the centre so they peek in. For pos 1 and a 1270 px
            // page, the shift is -1000 px.
            page.translationX = -pos * (page.width / 1.27f)
        })

        mBinding.viewPager.setPageTransformer(transform)

    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_choose_level
    }

    override fun initViews() {
        super.initViews()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        BannerInApp.getInstance()
            .showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerChooseLevel(this))
        Glide.with(this)
            .load(R.drawable.bg_level)
            .into(mBinding.imgMain)
        initAdapter()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icBack.onClick {
            onBackPressed()
        }

        mBinding.tvStart.onClick {
            val intent = Intent(this, PlayGameActivity::class.java)
            intent.putExtra("position_learn_game", pos)
            intent.putExtra("name_learn", mBinding.tvTitle.text.toString())
            // The selected page index itself is sent as the speed value.
            intent.putExtra("game_speed",(mBinding.viewPager.currentItem))
            this.startActivity(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-read on every resume from the extras that started this activity, so tvTitle and pos
        // always reflect the launching intent.
        mBinding.tvTitle.text = intent.getStringExtra("name_image_learn")
        pos = intent.getIntExtra("position_learn", 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the same flags on each focus change, so the bars hide again after the window
        // regains focus.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }


}

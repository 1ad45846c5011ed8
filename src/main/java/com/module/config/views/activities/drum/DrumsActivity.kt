/*
 * A playable drum kit screen. Tapping a pad plays a raw sound through one shared MediaPlayer and
 * runs a click animation on the tapped view. The player is created in initViews, reused by
 * playSound and released and nulled in onDestroy; afterwards playSound does nothing because of the
 * null-safe call. The style button opens StyleDrumsActivity, and on return onResume reskins the
 * background and kit images from the style index saved under "Key_drums".
 */
package com.module.config.views.activities.drum

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityDrumsBinding
import com.module.config.models.StyleDrumsModel
import com.module.config.utils.Common
import com.module.config.views.activities.style.StyleDrumsActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick

class DrumsActivity : BaseActivity<ActivityDrumsBinding>() {

    private var mediaPlayer: MediaPlayer? = null
    var listStyle = ArrayList<StyleDrumsModel>()

    private fun animClick(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_button_2))
    }

    /**
     * Only one sound plays at a time: a tap while a clip is playing stops and resets the player,
     * then loads the new clip. setDataSource needs the player in its idle state, which the reset
     * here or the completion reset provides. Any exception during setup is logged, and that tap
     * plays nothing.
     */
    private fun playSound(soundResId: Int) {
        mediaPlayer?.apply {
            // Dừng âm thanh hiện tại nếu đang phát
            if (isPlaying) {
                stop()
                reset()
            }

            try {
                // Thiết lập nguồn dữ liệu và chuẩn bị phát âm thanh
                setDataSource(
                    this@DrumsActivity,
                    Uri.parse("android.resource://$packageName/$soundResId")
                )
                // prepare() is synchronous, so start() can follow immediately.
                prepare()
                start()

                // Khôi phục trạng thái khi phát xong
                setOnCompletionListener {
                    it.reset()
                }
            } catch (e: Exception) {
                Log.e("DrumsActivity", "Error playing sound: ${e.message}")
            }
        }
    }

    /**
     * Maps six theme images onto eleven views: crash fills three views, floor tom, hi-hat and kick
     * fill two each, and the second tom and the snare fill one each.
     */
    private fun showDrumImages(
        img_crash: Int,
        img_floor_tom: Int,
        img_floor_tom_2: Int,
        img_hahi: Int,
        img_floor_kick: Int,
        img_snare: Int
    ) {
        listOf(
            Pair(mBinding.crash1, img_crash),
            Pair(mBinding.crash2, img_crash),
            Pair(mBinding.crash3, img_crash),
            Pair(mBinding.flTom1, img_floor_tom),
            Pair(mBinding.flTom2, img_floor_tom),
            Pair(mBinding.imgTom, img_floor_tom_2),
            Pair(mBinding.imgHahi1, img_hahi),
            Pair(mBinding.imgHahi2, img_hahi),
            Pair(mBinding.imgKick1, img_floor_kick),
            Pair(mBinding.imgKick2, img_floor_kick),
            Pair(mBinding.snare, img_snare)
        ).forEach { (view, imgRes) ->
            Glide.with(this)
                .load(imgRes)
                .into(view)
        }
    }


    override fun getLayoutActivity(): Int {
        return R.layout.activity_drums
    }

    override fun initViews() {
        super.initViews()
        BannerInApp.getInstance()
            .showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerDrumset(this))
        mediaPlayer = MediaPlayer()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.imgBack.onClick {
            onBackPressed()
        }
        // Pads that look alike may share a clip: ln1 and ln2 both play crash_1 and both kick pads
        // play kick. The two floor toms play different clips (tom_4 and tom_3).
        mBinding.ln1.setOnClickListener {
            playSound(R.raw.crash_1)
            animClick(it)
        }
        mBinding.ln2.setOnClickListener {
            playSound(R.raw.crash_1)
            animClick(it)
        }
        mBinding.lnCrash.setOnClickListener {
            playSound(R.raw.crash_2)
            animClick(it)
        }
        mBinding.hahi1.setOnClickListener {
            playSound(R.raw.openhihat)
            animClick(it)
        }
        mBinding.hahi2.setOnClickListener {
            playSound(R.raw.openhihat)
            animClick(it)
        }
        mBinding.flTom1.setOnClickListener {
            playSound(R.raw.tom_4)
            animClick(it)
        }
        mBinding.flTom2.setOnClickListener {
            playSound(R.raw.tom_3)
            animClick(it)
        }
        mBinding.imgTom.setOnClickListener {
            playSound(R.raw.tom_2)
            animClick(it)
        }
        mBinding.lnBottom1.setOnClickListener {
            playSound(R.raw.kick)
            animClick(it)
        }
        mBinding.lnBottom2.setOnClickListener {
            playSound(R.raw.kick)
            animClick(it)
        }
        mBinding.snare.setOnClickListener {
            playSound(R.raw.snare)
            animClick(it)
        }

        mBinding.icStyle.onClick {
            startActivity(Intent(this, StyleDrumsActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Giải phóng MediaPlayer khi Activity bị hủy
        mediaPlayer?.release()
        // Nulling the field makes any later playSound call a no-op instead of touching a released
        // player.
        mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume so a style picked in StyleDrumsActivity shows as soon as the
        // user returns.
        listStyle = Common.getListDrumsStyle(this)
        val listTheme = Common.getListThemeDrumStyle()
        // The same index selects both the background from listStyle and the kit images from
        // listTheme.
        val position = Common.getPosition(this, "Key_drums")

        Glide.with(this)
            .load(listStyle[position].imgBgr)
            .into(mBinding.imgMain)
        // Each branch differs only in the index, so positions 0 to 3 use listTheme[position]. Any
        // other value still loads the background but leaves the kit images as they were.
        if (position == 0) {
            showDrumImages(
                listTheme[0].img_crash,
                listTheme[0].img_floor_tom,
                listTheme[0].img_floor_tom_2,
                listTheme[0].img_hahi,
                listTheme[0].img_floor_kick,
                listTheme[0].img_snare
            )
        } else if (position == 1) {
            showDrumImages(
                listTheme[1].img_crash,
                listTheme[1].img_floor_tom,
                listTheme[1].img_floor_tom_2,
                listTheme[1].img_hahi,
                listTheme[1].img_floor_kick,
                listTheme[1].img_snare
            )
        } else if (position == 2) {
            showDrumImages(
                listTheme[2].img_crash,
                listTheme[2].img_floor_tom,
                listTheme[2].img_floor_tom_2,
                listTheme[2].img_hahi,
                listTheme[2].img_floor_kick,
                listTheme[2].img_snare
            )
        } else if (position == 3) {
            showDrumImages(
                listTheme[3].img_crash,
                listTheme[3].img_floor_tom,
                listTheme[3].img_floor_tom_2,
                listTheme[3].img_hahi,
                listTheme[3].img_floor_kick,
                listTheme[3].img_snare
            )
        }
    }

}

/*
 * Shows a saxophone screen whose eleven buttons each play their own raw sound clip and run a click
 * animation. initViews loads the background and center images with Glide, and onClickViews wires
 * the back icon and the instrument buttons. Every button tap goes through playSound, which builds
 * a fresh player for that tap, so clips from quick taps overlap instead of replacing each other.
 */
package com.module.config.views.activities.saxophone

import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ActivitySaxophoneBinding
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick

class SaxophoneActivity : BaseActivity<ActivitySaxophoneBinding>() {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Plays the click_button_2 animation on the tapped view as visual feedback; it runs alongside
     * the sound and does not delay it.
     */
    private fun animClick(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_button_2))
    }

    /**
     * Each call creates its own local player, separate from the mediaPlayer field, starts it and
     * releases it 3000 ms later whether or not the clip has ended, so playback stops at three
     * seconds.
     */
    private fun playSound(resId: Int) {
        // MediaPlayer.create returns null when the resource cannot be prepared, which is why the
        // start and release calls below use safe calls.
        val mediaPlayer: MediaPlayer? = MediaPlayer.create(this, resId)
        mediaPlayer?.start()
        Handler().postDelayed({
            mediaPlayer?.release()
        }, 3000)
    }


    override fun getLayoutActivity(): Int = R.layout.activity_saxophone
    override fun initViews() {
        super.initViews()
        Glide.with(this).load(R.drawable.bg_new).into(mBinding.imgTop)
        Glide.with(this).load(R.drawable.img_saxo).into(mBinding.imgCenter)
    }

    override fun onClickViews() {
        super.onClickViews()
        // The back icon uses the onClick extension from the base package, while the instrument
        // buttons use plain click listeners.
        mBinding.icBack onClick {
            onBackPressed()
        }
        mBinding.icSax1.setOnClickListener {
            playSound(R.raw.saxophone_1)
            animClick(it)
        }
        mBinding.icSax2.setOnClickListener {
            playSound(R.raw.saxophone_2)
            animClick(it)
        }
        mBinding.icSax3.setOnClickListener {
            playSound(R.raw.saxophone_3)
            animClick(it)
        }
        mBinding.icSax4.setOnClickListener {
            playSound(R.raw.saxophone_4)
            animClick(it)
        }
        mBinding.icSax5.setOnClickListener {
            playSound(R.raw.saxophone_5)
            animClick(it)
        }
        mBinding.icSax6.setOnClickListener {
            playSound(R.raw.saxophone_6)
            animClick(it)
        }
        mBinding.icSax7.setOnClickListener {
            playSound(R.raw.saxophone_7)
            animClick(it)
        }
        mBinding.icSax8.setOnClickListener {
            playSound(R.raw.saxophone_8)
            animClick(it)
        }
        mBinding.icSax9.setOnClickListener {
            playSound(R.raw.saxophone_9)
            animClick(it)
        }
        mBinding.icSax10.setOnClickListener {
            playSound(R.raw.saxophone_10)
            animClick(it)
        }
        mBinding.icSax11.setOnClickListener {
            playSound(R.raw.saxophone_11)
            animClick(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }
}

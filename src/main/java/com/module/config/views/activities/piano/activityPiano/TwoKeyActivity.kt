/*
 * Hosts two stacked piano views, pv1 and pv2, in a full-screen immersive window, each scrolled by
 * its own seek bar, sb and sbCenter. A seek bar change scrolls the matching piano and copies the
 * value into progress or progressCenter. The arrow buttons only set the seek bar, and that change
 * flows back through the same listener. The piano, audio and auto-play callbacks are registered on
 * both pianos but left empty.
 */
package com.module.config.views.activities.piano.activityPiano

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.module.config.R
import com.module.config.databinding.FragmentTwoModeBinding
import com.module.config.piano_view.entity.PianoDouble
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.listener.OnPianoAutoPlayListener
import com.module.config.piano_view.listener.OnPianoDoubleListener
import com.module.config.utils.Common
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick

class TwoKeyActivity : BaseActivity<FragmentTwoModeBinding>(), OnPianoDoubleListener, OnLoadAudioListener, OnPianoAutoPlayListener {

    override fun getLayoutActivity() = R.layout.fragment_two_mode

    /**
     * Last value of sb, kept in step by its listener and used as the base for the 5-step arrows.
     */
    private var progress = 0
    /**
     * Same role as progress, but for sbCenter and pv2.
     */
    private var progressCenter = 0
    /**
     * Step size for the left and right arrows; while it is 0 those arrows jump to the ends instead
     * of stepping.
     */
    private var scrollProgress = 0

    override fun initViews() {
        super.initViews()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Both thumbs get the same offset, converted from dp so it matches across screen
        // densities.
        mBinding.sb.thumbOffset = Common.convertDpToPixel(this@TwoKeyActivity, Common.SEEKBAR_OFFSET_SIZE).toInt()
        mBinding.sbCenter.thumbOffset = Common.convertDpToPixel(this@TwoKeyActivity, Common.SEEKBAR_OFFSET_SIZE).toInt()

        // Each piano allows up to 10 concurrent sound streams and reports its click, auto-play and
        // audio-load events to this activity.
        mBinding.pv1.setSoundPollMaxStream(10)
        mBinding.pv1.setPianoListener(this)
        mBinding.pv1.setAutoPlayListener(this)
        mBinding.pv1.setLoadAudioListener(this)

        mBinding.pv2.setSoundPollMaxStream(10)
        mBinding.pv2.setPianoListener(this)
        mBinding.pv2.setAutoPlayListener(this)
        mBinding.pv2.setLoadAudioListener(this)
    }

    /**
     * Loading, click and auto-play events from both pianos end here and are ignored.
     */
    override fun loadPianoAudioError(e: Exception?) {

    }

    override fun loadPianoAudioProgress(progress: Int) {

    }

    override fun loadPianoAudioStart() {

    }

    override fun loadPianoAudioFinish() {

    }

    override fun onPianoInitFinish() {

    }

    override fun onPianoClick(
        type: PianoDouble.PianoKeyType?,
        voice: PianoDouble.PianoVoice?,
        group: Int,
        positionOfGroup: Int
    ) {

    }

    override fun onPianoAutoPlayStart() {

    }

    override fun onPianoAutoPlayEnd() {

    }

    override fun onClickViews() {
        super.onClickViews()
        // onBackPressed is passed as the callback to showIntersInScreen, so the activity closes
        // only when that call invokes it.
        mBinding.icBack.onClick {
            IntersInApp.getInstance().showIntersInScreen(this) {
                onBackPressed()
            }
        }

        mBinding.sb.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Fires for user drags and also when the arrows set progress in code, so both paths
            // scroll pv1 and update progress.
            override fun onProgressChanged(seekBar: SeekBar, prog: Int, fromUser: Boolean) {
                mBinding.pv1.scroll(prog)
                progress = prog
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mBinding.sbCenter.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onProgressChanged(seekBar: SeekBar, prog: Int, fromUser: Boolean) {
                mBinding.pv2.scroll(prog)
                progressCenter = prog
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        // With scrollProgress 0 this moves sb straight to 0; otherwise it steps back from the
        // bar's current value, e.g. 30 - 20 = 10, and clamps at 0.
        mBinding.ivLeftArrow.onClick {
            if (scrollProgress == 0) {
                progress = 0
            } else {
                progress = mBinding.sb.progress - scrollProgress
                if (progress < 0) {
                    progress = 0
                }
            }
            mBinding.sb.progress = progress
        }

        // Mirror of the left arrow: 100 when scrollProgress is 0, else the current value plus
        // scrollProgress, e.g. 90 + 20 = 110, clamped to 100.
        mBinding.ivRightArrow.onClick {
            if (scrollProgress == 0) {
                progress = 100
            } else {
                progress = mBinding.sb.progress + scrollProgress
                if (progress > 100) {
                    progress = 100
                }
            }
            mBinding.sb.progress = progress
        }

        mBinding.ivNextArrow.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(
                this@TwoKeyActivity,
                R.anim.click_button
            )
            mBinding.ivNextArrow.startAnimation(animation)
            // Steps up from the stored progress by 5, capped at 100, e.g. 97 becomes 100.
            progress = (progress + 5).coerceAtMost(100)
            mBinding.sb.progress = progress
        }

        mBinding.ivPreArrow.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(
                this@TwoKeyActivity,
                R.anim.click_button
            )
            mBinding.ivPreArrow.startAnimation(animation)
            // Steps down by 5, floored at 0, e.g. 3 becomes 0.
            progress = (progress - 5).coerceAtLeast(0)
            mBinding.sb.progress = progress
        }

        // Same stepping rules as the sb arrows, applied to sbCenter and progressCenter.
        mBinding.ivLeftArrowCenter.onClick {
            if (scrollProgress == 0) {
                progressCenter = 0
            } else {
                progressCenter = mBinding.sbCenter.progress - scrollProgress
                if (progressCenter < 0) {
                    progressCenter = 0
                }
            }
            mBinding.sbCenter.progress = progressCenter
        }

        mBinding.ivRightArrowCenter.onClick {
            if (scrollProgress == 0) {
                progressCenter = 100
            } else {
                progressCenter = mBinding.sbCenter.progress + scrollProgress
                if (progressCenter > 100) {
                    progressCenter = 100
                }
            }
            mBinding.sbCenter.progress = progressCenter
        }

        // The 5-step buttons for sbCenter, with the same 0 and 100 limits.
        mBinding.ivNextArrowCenter.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(
                this@TwoKeyActivity,
                R.anim.click_button
            )
            mBinding.ivNextArrowCenter.startAnimation(animation)
            progressCenter = (progressCenter + 5).coerceAtMost(100)
            mBinding.sbCenter.progress = progressCenter
        }

        mBinding.ivPreArrowCenter.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(
                this@TwoKeyActivity,
                R.anim.click_button
            )
            mBinding.ivPreArrowCenter.startAnimation(animation)
            progressCenter = (progressCenter - 5).coerceAtLeast(0)
            mBinding.sbCenter.progress = progressCenter
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-sets the flags from initViews on each focus change, so the hidden bars are hidden
        // again after the window regains focus.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

}

/*
 * Shows two stacked piano views. Seek bar sb scrolls pv1 and sbCenter scrolls pv2, each over
 * 0..100. Arrow buttons only set a bar's progress; the bar's change listener then scrolls its
 * piano and stores the value, so progress and progressCenter follow their bars. Left and right
 * arrows move by scrollProgress, or jump to an end when it is 0; next and previous arrows step by
 * 5 with a pulse animation. The window is put into immersive full screen in initViews and again on
 * every focus change.
 */
package com.module.config.views.activities.piano.activityPiano

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.module.config.R
import com.module.config.databinding.FragmentDoubleKeyBinding
import com.module.config.piano_view.entity.PianoDouble
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.listener.OnPianoAutoPlayListener
import com.module.config.piano_view.listener.OnPianoDoubleListener
import com.module.config.utils.Common
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick

class DoubleKeyActivity : BaseActivity<FragmentDoubleKeyBinding>(), OnPianoDoubleListener,
    OnLoadAudioListener, OnPianoAutoPlayListener {
    /**
     * Last known progress of sb, written both by its listener and by the arrow buttons.
     */
    private var progress = 0
    /**
     * Last known progress of sbCenter, kept the same way as progress.
     */
    private var progressCenter = 0
    /**
     * Step used by the left and right arrows of both bars; while it is 0, its starting value,
     * those arrows jump to 0 or 100.
     */
    private var scrollProgress = 0
    override fun getLayoutActivity(): Int {
        return R.layout.fragment_double_key
    }

    override fun initViews() {
        super.initViews()
        // Hides the status and navigation bars and lays content out behind them;
        // onWindowFocusChanged repeats this so full screen comes back after focus returns.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION


        // The offset is converted from dp to pixels, so the thumb inset matches across screen
        // densities.
        mBinding.sb.setThumbOffset(Common.convertDpToPixel(this, Common.SEEKBAR_OFFSET_SIZE).toInt())
        mBinding.sbCenter.setThumbOffset(Common.convertDpToPixel(this, Common.SEEKBAR_OFFSET_SIZE).toInt())
        // Each piano gets 10 as its maximum stream count, so up to that many sounds can play at
        // once per view.
        mBinding.pv1.setSoundPollMaxStream(10)
        // The activity registers as piano, auto-play and audio-load listener on both views, but
        // all of those callbacks are empty.
        mBinding.pv1.setPianoListener(this)
        mBinding.pv1.setAutoPlayListener(this)
        mBinding.pv1.setLoadAudioListener(this)
        mBinding.pv2.setSoundPollMaxStream(10)
        mBinding.pv2.setPianoListener(this)
        mBinding.pv2.setAutoPlayListener(this)
        mBinding.pv2.setLoadAudioListener(this)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icBack.onClick {
            // Going back runs inside the callback passed to showIntersInScreen, so leaving the
            // screen waits on that call.
            IntersInApp.getInstance().showIntersInScreen(this@DoubleKeyActivity) {
                onBackPressed()
            }

        }

        mBinding.sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // This runs for user drags and for progress set from code, so the arrow buttons scroll
            // pv1 through this listener too.
            override fun onProgressChanged(seekBar: SeekBar, prog: Int, fromUser: Boolean) {
                mBinding.pv1.scroll(prog)
                progress = prog
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding.sbCenter.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, prog: Int, fromUser: Boolean) {
                mBinding.pv2.scroll(prog)
                progressCenter = prog

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        mBinding.ivLeftArrow.onClick {
            // With scrollProgress at 0, the bar jumps to the start. Otherwise, a bar at 30 with a
            // step of 20 goes to 10, and with a step of 40 it would reach -10, which is clamped to
            // 0.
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

        mBinding.ivRightArrow.onClick {
            // Mirrors the left arrow: a bar at 90 with a step of 20 gives 110, which is clamped to
            // 100; a step of 0 jumps to the end.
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
            val pulse: Animation =
                AnimationUtils.loadAnimation(this@DoubleKeyActivity, R.anim.click_button)
            mBinding.ivNextArrow.startAnimation(pulse)
            // Moves 5 within the bar's 0..100, so the stored value never runs past what the bar
            // shows.
            progress = (progress + 5).coerceAtMost(100)
            mBinding.sb.progress = progress
        }

        mBinding.ivPreArrow.setOnClickListener {
            val pulse: Animation =
                AnimationUtils.loadAnimation(this@DoubleKeyActivity, R.anim.click_button)
            mBinding.ivPreArrow.startAnimation(pulse)

            // Clamping keeps the stored value inside the bar's range, for example 3 - 5 = -2
            // becomes 0.
            progress = (progress - 5).coerceAtLeast(0)

            mBinding.sb.progress = progress
        }


        // The center bar follows the same step and clamping rules as sb, using progressCenter and
        // pv2.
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

        mBinding.ivNextArrowCenter.setOnClickListener {
            val pulse: Animation =
                AnimationUtils.loadAnimation(this@DoubleKeyActivity, R.anim.click_button)
            mBinding.ivNextArrowCenter.startAnimation(pulse)
            // Same 5-step move as for sb, capped at 100, so 97 becomes 100.
            progressCenter = (progressCenter + 5).coerceAtMost(100)
            mBinding.sbCenter.progress = progressCenter
        }

        mBinding.ivPreArrowCenter.setOnClickListener {
            val pulse: Animation =
                AnimationUtils.loadAnimation(this@DoubleKeyActivity, R.anim.click_button)
            mBinding.ivPreArrowCenter.startAnimation(pulse)

            progressCenter = (progressCenter - 5).coerceAtLeast(0)

            mBinding.sbCenter.progress = progressCenter
        }


    }

    override fun onPianoInitFinish() {

    }

    /**
     * Restores the immersive flags each time focus changes, because the system can reveal the bars
     * while another window has focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onPianoAutoPlayStart() {

    }

    override fun onPianoAutoPlayEnd() {

    }

    override fun loadPianoAudioStart() {

    }

    override fun loadPianoAudioProgress(progress: Int) {

    }

    override fun loadPianoAudioError(e: Exception?) {

    }

    override fun loadPianoAudioFinish() {

    }

    override fun onResume() {
        super.onResume()

    }
    /**
     * Key presses from either piano do nothing in this activity.
     */
    override fun onPianoClick(
        type: PianoDouble.PianoKeyType?,
        voice: PianoDouble.PianoVoice?,
        group: Int,
        positionOfGroup: Int
    ) {
    }
}

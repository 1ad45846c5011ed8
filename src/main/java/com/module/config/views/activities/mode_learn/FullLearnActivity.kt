/*
 * Runs a piano screen with two modes on the piano view that exclude each other: auto-play of a
 * song parsed from an asset file, and a learn mode that marks keys. The song file comes from the
 * launching intent on every onResume and can be replaced from the music dialog. The speed and time
 * picked in dialogs are only read when a mode starts. The two switches uncheck each other, and the
 * view's auto-play end callback unchecks the auto switch. That switch's off branch then stops
 * playback and resets the keys.
 */
package com.module.config.views.activities.mode_learn

import android.os.Handler
import android.util.Log
import android.view.ViewTreeObserver
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityLearnBinding
import com.module.config.piano_view.entity.PianoGame
import com.module.config.piano_view.listener.OnGamePianoListener
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.listener.OnPianoAutoPlayListener
import com.module.config.utils.Common
import com.module.config.utils.MidiJsonParser
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.ExitPianoDialog
import com.module.config.views.dialogs.MusicListDialog
import com.module.config.views.dialogs.SpeedDialog
import com.module.config.views.dialogs.TimeDialog
import java.io.FileNotFoundException
import java.io.IOException

class FullLearnActivity : BaseActivity<ActivityLearnBinding>(), OnGamePianoListener,
    OnLoadAudioListener, OnPianoAutoPlayListener {
    /**
     * Waits for the first layout pass of the root layout and removes itself, so each call fires
     * once. After 1000 ms it requests layout again and resets the white keys. onResume calls it,
     * so every resume registers a fresh listener.
     */
    private fun requestView() {
        mBinding.layout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                Handler().postDelayed({
                    mBinding.layout.requestLayout()
                    mBinding.pv.resetWhiteKeysLayout()
                }, 1000)
            }
        })
    }

    /**
     * Both start methods read this name, so a change only takes effect at the next start.
     */
    var fileName: String = "albeniz_danza_es.json"
    /**
     * Parses the current file, applies the speed and starts auto-play. Any error is only logged,
     * so nothing plays.
     */
    private fun startPlayAuto() {
        try {
            val entities =
                MidiJsonParser.parseJsonFromAssets(this, fileName)
            Log.d("SHHSHSHBSH", "startPlayAuto: $entities")
            // The Double is narrowed to Float here, so the default 0.5 is passed as 0.5f.
            mBinding.pv.setSpeedFactor(speed.toFloat())
            mBinding.pv.autoPlay(entities)
        } catch (e: FileNotFoundException) {
            Log.e("JSONError", "File not found: ${e.message}")
        } catch (e: IOException) {
            Log.e("JSONError", "Error reading file: ${e.message}")
        } catch (e: Exception) {
            Log.e("JSONError", "Error parsing JSON: ${e.message}", e)
        }
    }

    /**
     * Parses the same file, applies the time value and inserts the marker starting at entry 0. The
     * keyboard then scrolls to the first key 500 ms later on the main thread.
     */
    private fun startPlayLearn() {
        try {
            val entities =
                MidiJsonParser.parseJsonFromAssets(this, fileName)
            mBinding.pv.setTimeFactor(time)
            mBinding.pv.insertDrawableOnFirstKey(entities, 0, true)
            Handler().postDelayed({ mBinding.pv.scrollToFirstKey() }, 500)
        } catch (e: FileNotFoundException) {
            Log.e("JSONError", "File not found: ${e.message}")
        } catch (e: IOException) {
            Log.e("JSONError", "Error reading file: ${e.message}")
        } catch (e: Exception) {
            Log.e("JSONError", "Error parsing JSON: ${e.message}", e)
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_learn
    }

    /**
     * Sets up the banner and hides the button row. It also registers this activity as the view's
     * key, auto-play and audio-load listener before the first redraw.
     */
    override fun initViews() {
        super.initViews()
        BannerInApp.getInstance()
            .showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerFullLearn(this))
        goneView(mBinding.lnButton)
        mBinding.pv.setSoundPollMaxStream(10)
        mBinding.pv.setPianoListener(this)
        mBinding.pv.setAutoPlayListener(this)
        mBinding.pv.setLoadAudioListener(this)
        mBinding.pv.resetSize(1.0)
        mBinding.pv.invalidate()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icBack.onClick {
            ExitPianoDialog(this) {
                finish()
            }.show()
        }
        mBinding.lnMusic.onClick {
            // The chosen position indexes Common.getListData() for the file name, so the dialog's
            // list and that data must share one order.
            MusicListDialog(this) { song, position ->
                mBinding.tvTitle.text = getString(R.string.song_name) + " " + song
                fileName = Common.getListData()[position].fileName
            }.show()
        }
        mBinding.icTutorial.onClick {
            visibleView(mBinding.lnTutorial)
            visibleView(mBinding.icClose)
        }
        mBinding.icClose.setOnClickListener {
            goneView(mBinding.icClose)
            goneView(mBinding.lnTutorial)
        }
        // Unchecking the auto switch here also fires its off branch. That stops auto-play a second
        // time and resets the white keys before learn mode starts.
        mBinding.swLearn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                mBinding.pv.stopAutoPlay()
                mBinding.swAutoPlay.isChecked = false
                startPlayLearn()
            }else{
                mBinding.pv.stopInsertMode()
            }
        }
        // Unchecking learn runs its off branch, which stops insert mode before auto-play begins.
        mBinding.swAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                mBinding.swLearn.isChecked = false
                startPlayAuto()
            }else{
                mBinding.pv.stopAutoPlay()
                mBinding.pv.resetWhiteKeysLayout()
            }
        }

        mBinding.tvSpeed.onClick {
            SpeedDialog(this) {
                speed = it
            }.show()
        }


        mBinding.tvTime.onClick {
            TimeDialog(this) {
                time = it
            }.show()
        }
    }

    /**
     * Defaults used until the speed and time dialogs replace them.
     */
    var speed = 0.5
    var time = 1000L
    /**
     * Back presses are swallowed. The screen closes only through the back icon's exit dialog.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Only auto-play is stopped when the screen leaves view. Learn mode is left as is.
     */
    override fun onStop() {
        super.onStop()
        mBinding.pv.stopAutoPlay()
    }


    override fun loadPianoAudioStart() {

    }

    override fun loadPianoAudioFinish() {

    }

    override fun loadPianoAudioProgress(progress: Int) {

    }

    override fun loadPianoAudioError(e: Exception?) {

    }

    override fun onPianoInitFinish() {

    }



    override fun onPianoClick(
        type: PianoGame.PianoKeyType?,
        voice: PianoGame.PianoVoice?,
        group: Int,
        positionOfGroup: Int
    ) {
        // do nothing
    }






    override fun onPianoAutoPlayStart() {

    }

    override fun onPianoAutoPlayEnd() {
        // Reuses the switch's off branch, so playback end also stops auto-play and resets the
        // white keys.
        mBinding.swAutoPlay.isChecked = false

    }


    /**
     * Runs on every resume, so returning here re-reads the intent and replaces any song picked in
     * the music dialog.
     */
    override fun onResume() {
        super.onResume()
        requestView()
        val fileNameShow = intent.getStringExtra("name_title_music")
        mBinding.tvTitle.text = getString(R.string.song_name)+ " " + fileNameShow
        fileName = "${intent.getStringExtra("name_path_music")}"
    }

}

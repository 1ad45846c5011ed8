/*
 * Startup screen that plays a bundled video full screen, shows a splash banner and then picks the
 * next screen. onCreate sets the layout and locale and starts the connectivity watcher. Each
 * onResume builds a new player and starts the banner, whose callback runs startAct. startAct waits
 * for remote config setup and then opens either the piano screen or the language screen, finishing
 * this activity. onPause releases the player, and the no-internet dialog follows connectivity for
 * the whole lifetime.
 */
package com.module.config.views.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ga.controller.network.ga.banner_unit.BannerSplash
import com.ga.controller.query.FirebaseQuery
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.module.config.R
import com.module.config.databinding.ActivitySplashBinding
import com.module.config.utils.Common
import com.module.config.utils.ConnectionLiveData
import com.module.config.utils.LanguageUtils
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.piano.NewPianoActivity
import com.module.config.views.bases.ext.onCheckActivityIsFinished
import com.module.config.views.bases.ext.isNetwork
import com.module.config.views.dialogs.NoInternetDialog

class SplashActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding

    private lateinit var noInternetDialog: NoInternetDialog
    private lateinit var connectionLiveData: ConnectionLiveData

    /**
     * A new player is built on each onResume and released on each onPause, so this is only usable
     * between those two calls.
     */
    private lateinit var player: SimpleExoPlayer

    private fun initDialogInternet() {
        noInternetDialog = NoInternetDialog(this)
        connectionLiveData = ConnectionLiveData(this)
        // Lost connectivity shows the dialog, and restored connectivity dismisses it only while
        // onCheckActivityIsFinished() reports false.
        connectionLiveData.observe(this, { hasConnection ->
            if (hasConnection) {
                if (!onCheckActivityIsFinished()) if (noInternetDialog.isShowing) noInternetDialog.dismiss()
            } else {
                noInternetDialog.show()
            }
        })
    }

    private fun initViews() {
        initDialogInternet()

        // This covers the state at launch without waiting for the first observer callback, and the
        // isShowing check avoids showing the dialog twice.
        if (!isNetwork()) if (!noInternetDialog.isShowing) noInternetDialog.show()
    }

    private fun startAct() {
        // The flag, remote reopen switch and reopen check must all be true to reach
        // NewPianoActivity and set "check_start_iap". Every other combination opens
        // LanguageActivity, and every path navigates only inside the initFirebase callback.
        if (Common.getCheck(this, "start_app_open_main")) {
            if (FirebaseQuery.getEnableReopenApp(this)) {
                FirebaseQuery.configController.initFirebase(this) {
                    if (FirebaseQuery.getCheckReOpenApp(this)) {
                        Common.setCheck(this, "check_start_iap", true)
                        startActivity(Intent(this, NewPianoActivity::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, LanguageActivity::class.java))
                        finish()
                    }
                }

            } else {
                FirebaseQuery.configController.initFirebase(this) {
                    startActivity(Intent(this, LanguageActivity::class.java))
                    finish()
                }
            }
        } else {
            FirebaseQuery.configController.initFirebase(this) {
                startActivity(Intent(this, LanguageActivity::class.java))
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags hide the status and navigation bars, and the sticky immersive flag lets a
        // swipe reveal them only briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        LanguageUtils.setLocale(this)
        initViews()
        
    }


    override fun onDestroy() {
        // A dialog still showing at destruction would leak its window, so it is dismissed before
        // super.onDestroy.
        if (noInternetDialog.isShowing) noInternetDialog.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
        player.release()
        // The view is detached from the released player, and onResume attaches a fresh one.
        mBinding.playerView.player = null
    }

    override fun onResume() {
        super.onResume()

        player = SimpleExoPlayer.Builder(this).build()
        mBinding.playerView.player = player

        // The URI points at the raw video by resource id inside this app's own package.
        val videoUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.video_splash)
        val mediaItem: MediaItem = MediaItem.fromUri(videoUri)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.playWhenReady = true

        connectionLiveData.updateConnection()

        // Navigation waits for the banner callback, and because this runs on every resume,
        // returning to this screen calls showBanner again.
        BannerSplash.getInstance().showBanner(this, mBinding.lnBanner) {
            startAct()
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes, such as a dialog closing, can leave the system bars visible, so the
        // immersive flags are applied again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

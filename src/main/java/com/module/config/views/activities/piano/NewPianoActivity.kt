/*
 * Runs the main piano screen: a scrollable, zoomable piano view, a side drawer of settings, a
 * music bar driven by the shared ExoPlayer, and microphone recording with an on-screen timer.
 * initViews builds the UI, loads the auto-play song list and its durations on an IO coroutine,
 * attaches a player listener and starts a 100 ms loop that copies the playback position into the
 * music seek bar, while onClickViews wires every button. A recording starts in handleRecordClick,
 * either directly or after the permission callbacks, and goes through startRecording;
 * stopRecording then hands the file to a SuccessDialog together with listRecordMic, which onResume
 * reloads. onDestroy detaches the player listener and releases the recorder and the piano view.
 */
package com.module.config.views.activities.piano

import android.content.Intent
import android.graphics.Color
import android.media.MediaRecorder
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.network.ga.reward_unit.RewardUtils
import com.ga.controller.query.FirebaseQuery
import com.ga.controller.utils.general.FBTracking
import com.ga.controller.utils.general.InternetUtils
import com.ga.controller.utils.general.PurchaseUtils
import com.module.config.R
import com.module.config.app.GlobalApp
import com.module.config.databinding.ActivityPianoBinding
import com.module.config.models.AudioModel
import com.module.config.models.LearnPianoModel
import com.module.config.models.MicRecordModel
import com.module.config.models.PianoClick
import com.module.config.piano_view.entity.AutoPlayEntity
import com.module.config.piano_view.entity.Piano
import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.utils.FBSharedPreferencesUtils
import com.module.config.utils.MusicRepository
import com.module.config.utils.PermissionUtils
import com.module.config.utils.Timer
import com.module.config.utils.VolumeCustom
import com.module.config.views.activities.auto_play.AutoplayActivity
import com.module.config.views.activities.importMusic.ImportAudioActivity
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.piano.activityPiano.DoubleKeyActivity
import com.module.config.views.activities.piano.activityPiano.TwoKeyActivity
import com.module.config.views.activities.style.StyleActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.AdjustDialog
import com.module.config.views.dialogs.ExitPianoDialog
import com.module.config.views.dialogs.KeyModeDialog
import com.module.config.views.dialogs.RecordDialog
import com.module.config.views.dialogs.RemoveAdsDialog
import com.module.config.views.dialogs.SuccessDialog
import com.vmadalin.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself both as the EasyPermissions callback target and as the Timer tick listener, so
 * permission results and recording ticks both come back into this activity.
 */
class NewPianoActivity : BaseActivity<ActivityPianoBinding>(),
    EasyPermissions.PermissionCallbacks, Timer.OnTimerTickListener {
    /**
     * Created in initializeComponents; used only when storage permission is granted, to scan the
     * device for songs.
     */
    private lateinit var musicRepository: MusicRepository
    private var isPermissionRequest = false
    /**
     * Horizontal piano position in 0..100. scrollPiano and the change listener of sb both update
     * it, so the arrows continue from wherever a drag left off.
     */
    private var progress = 0
    /**
     * The step of the left and right arrows: the whole bar, so they jump to its ends, as the side
     * arrows of the two-keyboard screens do.
     */
    private var scrollProgress = 100
    /**
     * Non-null only from a successful start in startRecording until stopRecording or
     * cleanupResources. A failed prepare or start sets it back to null.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Set before the recorder is built and kept after stopping. stopRecording opens the success
     * dialog whenever this is non-null.
     */
    private var outputFilePath: String? = null
    private var isMode = false
    /**
     * Index into the saved music list. playMusic loads it from the pos_music setting and nextMusic
     * advances it, wrapping to 0.
     */
    var pos = 0
    /**
     * Tracks whether the volume panel lnSystem is shown, so that the volume button toggles it.
     */
    private var isVolume = false
    /**
     * Room mode hides the top bar and raises the key height factor from 1.85 to 2.3.
     */
    private var isRoom = false
    /**
     * Started and stopped only by the recording paths; its ticks arrive in onTimeTick.
     */
    private var timer: Timer? = null
    private var time: Long = 0
    private var isRecordClick = false
    private val recordedClicks = ArrayList<PianoClick>()
    private var list = ArrayList<AudioModel>()
    /**
     * Loaded on an IO coroutine in onResume and passed to SuccessDialog when a recording stops.
     */
    private lateinit var listRecordMic: ArrayList<MicRecordModel>
    private var projectionManager: android.media.projection.MediaProjectionManager? = null
    /**
     * Piano zoom factor. adjustPianoSize keeps it within 0.15..3.0, and every resume resets it to
     * 0.5.
     */
    private var sizeChart = 0.5
    /**
     * Filled on IO by loadDataAsync; each model receives its duration as an mm:ss string.
     */
    private val listAutoPlay = ArrayList<LearnPianoModel>()
    /**
     * getTimeTotal appends every parsed note of every auto-play file to this list, in parse order.
     */
    private val autoPlayEntities = ArrayList<AutoPlayEntity>()
    /**
     * Overwritten by each getTimeTotal call, so after loading it holds the total of the last file
     * processed.
     */
    private var totalDuration: Long = 0
    /**
     * Listens to the shared player, which outlives this screen, so it is removed on destroy.
     */
    private var playerListener: com.google.android.exoplayer2.Player.Listener? = null
    private val TAG = "NewPianoActivity"

    override fun getLayoutActivity() = R.layout.activity_piano

    /**
     * onWindowFocusChanged sets the same immersive flags again each time the window regains focus.
     * They hide the status and navigation bars.
     */
    override fun initViews() {
        super.initViews()
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Preloads a reward ad and fills lnBanner with the banner whose id comes from
        // FirebaseQuery.getIdBannerPiano.
        RewardUtils.getInstance().loadReward(this)
        BannerInApp.getInstance().showBanner(
            this, mBinding.lnBanner, FirebaseQuery.getIdBannerPiano(
                this
            )
        )
        setupInitialUI()
        initializeComponents()
        loadDataAsync()
        setupPlayerListener()
        startSeekBarUpdateLoop()
    }

    override fun onClickViews() {
        super.onClickViews()
        // dateString is built only once, when the listeners are wired, so every recording made
        // during this screen's lifetime is named with that time. MONTH is zero-based, hence the +
        // 1. Fields are not zero-padded, so a time of 09:05 appears as 9:5.
        val cal = java.util.Calendar.getInstance()
        val dateString =
            "${cal.get(java.util.Calendar.YEAR)}/${cal.get(java.util.Calendar.MONTH) + 1}/${cal.get(java.util.Calendar.DAY_OF_MONTH)} ${cal.get(java.util.Calendar.HOUR_OF_DAY)}:${cal.get(java.util.Calendar.MINUTE)}"

        setupMenuActions()
        setupPianoControlActions(dateString)
        setupAudioControlActions()
        setupScrollActions()
        setupSeekBarListeners()
    }

    private fun setupInitialUI() {
        // The thumb offset is given in dp and converted to pixels for the current screen density.
        mBinding.sb.thumbOffset = Common.convertDpToPixel(this, Common.SEEKBAR_OFFSET_SIZE).toInt()
        mBinding.pv.setSoundPollMaxStream(10)
    }

    private fun initializeComponents() {
        projectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as android.media.projection.MediaProjectionManager
        musicRepository = MusicRepository(this)
        // The Timer reports to this activity's onTimeTick.
        timer = Timer(0, this)
        // Runs its preference reads and event logging on an IO coroutine, off the main thread.
        logFBEventTimeUse()
    }

    /**
     * On IO, rebuilds listAutoPlay from Common.getListData, parses each song's asset file to sum
     * its note break times, writes those sums into the models as mm:ss, and saves the list with
     * Common.setListFile. Any exception is logged, leaving the list as far as it got.
     */
    private fun loadDataAsync() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                listAutoPlay.clear()
                val dataList = Common.getListData()
                listAutoPlay.addAll(dataList)

                val durations = loadDurationsAsync()

                // Durations line up with listAutoPlay by index. If loadDurationsAsync returned an
                // empty list, every model shows 00:00. A single bad file makes getTimeTotal return
                // 0, which shows as 00:00 for that song only.
                listAutoPlay.forEachIndexed { index, model ->
                    model.duration = if (index < durations.size) {
                        formatDuration(durations[index])
                    } else {
                        "00:00"
                    }
                }

                Common.setListFile(this@NewPianoActivity, listAutoPlay)
            } catch (e: Exception) {
                Log.e(TAG, "Error loading data: ${e.message}")
            }
        }
    }

    /**
     * Parses the song files one after another in listAutoPlay order, so the result's indices match
     * the models.
     */
    private suspend fun loadDurationsAsync(): List<Long> {
        return withContext(Dispatchers.IO) {
            try {
                listAutoPlay.map { model ->
                    getTimeTotal(model.fileName)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error loading durations: ${e.message}")
                emptyList()
            }
        }
    }

    private fun setupPlayerListener() {
        // Opened straight from the splash, no screen has built the shared player yet.
        ExoPlayer.initializePlayer(this)
        // STATE_READY sets the music seek bar's max to the track length in ms (0 when the player
        // is missing), so the 100 ms loop's currentPosition maps straight onto it. STATE_ENDED
        // moves on to the next saved track.
        playerListener = object : com.google.android.exoplayer2.Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    com.google.android.exoplayer2.Player.STATE_READY -> {
                        mBinding.systemVolumeSeekbar.max =
                            ExoPlayer.getPlayer()?.duration?.toInt() ?: 0
                    }

                    com.google.android.exoplayer2.Player.STATE_ENDED -> {
                        nextMusic()
                    }
                }
            }
        }
        // Added with the same reference that cleanupResources passes to removeListener.
        ExoPlayer.getPlayer()?.addListener(playerListener)
    }

    /**
     * Runs on the main thread until lifecycleScope is cancelled on destroy. Every 100 ms it copies
     * the player position in ms into systemVolumeSeekbar and tvTimeStart. The seek bar's own
     * listener ignores these updates because fromUser is false.
     */
    private fun startSeekBarUpdateLoop() {
        lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                ExoPlayer.getPlayer()?.let { player ->
                    mBinding.systemVolumeSeekbar.progress =
                        player.currentPosition.toInt()
                    mBinding.tvTimeStart.text =
                        Common.formatDuration(player.currentPosition)
                }
                delay(100)
            }
        }
    }

    private fun setupMenuActions() {
        // Both menu buttons toggle the same drawer on the end side.
        mBinding.lnMenu onClick { toggleDrawer() }
        mBinding.lnMenu2 onClick { toggleDrawer() }

        mBinding.includeNav.icClose onClick { closeDrawer() }

        // Saves show_notes and invalidates the piano view so the change shows at once. When
        // onResume sets the switch from the same key and the value differs, this listener fires
        // and logs again.
        mBinding.includeNav.swNotes.setOnCheckedChangeListener { _, isChecked ->
            Common.setCheck(this, "show_notes", isChecked)
            mBinding.pv.invalidate()
            logEvents("click_show_notes")
            logEventsScreen("event_screen_piano", "click_show_notes")
        }

        mBinding.includeNav.tvAdjust onClick {
            AdjustDialog(this) { }.show()
        }

        mBinding.includeNav.tvRemoveAds onClick {
            RemoveAdsDialog(this, false) { }.show()
        }

        mBinding.includeNav.tvChangeLanguage onClick {
            val intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("OPEN_FROM_SETTINGS", true)
            startActivity(intent)
        }
    }

    /**
     * Opens or closes the drawer depending on its current state at GravityCompat.END. Either way,
     * the same show-menu events are logged.
     */
    private fun toggleDrawer() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            mBinding.drawerLayout.openDrawer(GravityCompat.END)
        }
        logEvents("click_show_menu")
        logEventsScreen("event_screen_piano", "click_show_menu")
    }

    private fun closeDrawer() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END)
        logEvents("click_close_menu")
        logEventsScreen("event_screen_piano", "click_close_menu")
    }

    private fun setupPianoControlActions(dateString: String) {
        mBinding.lnHome onClick {
            showExitDialog()
        }

        // Each screen switch goes through startActivityWithInterstitial, which logs first and
        // starts the target screen only inside the interstitial's callback.
        mBinding.lnDouble onClick {
            startActivityWithInterstitial(DoubleKeyActivity::class.java, "click_double")
        }

        mBinding.lnTwo onClick {
            startActivityWithInterstitial(TwoKeyActivity::class.java, "click_two")
        }

        mBinding.lnStyle onClick {
            startActivityWithInterstitial(StyleActivity::class.java, "click_intent_style_activity")
        }

        mBinding.lnMusic onClick {
            startActivityWithInterstitial(
                ImportAudioActivity::class.java,
                "click_intent_audio_activity"
            )
        }

        mBinding.lnAuto onClick {
            startActivityWithInterstitial(
                AutoplayActivity::class.java,
                "click_intent_auto_play_activity"
            )
        }

        mBinding.lnInstrument onClick {
            KeyModeDialog(this).show()
        }


        // Each tap changes the zoom by 0.25 within 0.15..3.0. From 0.5, two − taps give 0.25 and
        // then 0.0, which clamps to 0.15; a following + tap gives 0.4.
        mBinding.icAdd onClick { adjustPianoSize(0.25) }
        mBinding.icSub onClick { adjustPianoSize(-0.25) }

        mBinding.icExit onClick { stopMusicPlayback() }

        // dateString is the value fixed in onClickViews, not the time of the tap.
        mBinding.rltRecord onClick { handleRecordClick(dateString) }
        mBinding.icRoom onClick { toggleRoomMode() }
    }

    /**
     * Confirming the dialog runs onBackAct. The click events are logged as soon as the dialog
     * opens, whether or not the user confirms.
     */
    private fun showExitDialog() {
        ExitPianoDialog(this) { onBackAct() }.show()
        logEvents("click_back")
        logEventsScreen("event_screen_piano", "click_home")
    }

    /**
     * Inside the interstitial callback, music is paused and the piano view's auto play and
     * resources are released before MainActivity starts. CLEAR_TOP finishes any screens above an
     * existing MainActivity in the task.
     */
    private fun onBackAct() {
        IntersInApp.getInstance().showIntersInScreen(this) {
            ExoPlayer.getPlayer()?.pause()
            mBinding.pv.stopAutoPlay()
            mBinding.pv.releaseResources()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun startActivityWithInterstitial(activityClass: Class<*>, eventName: String) {
        logEvents(eventName)
        logEventsScreen("event_screen_piano", eventName)
        IntersInApp.getInstance().showIntersInScreen(this) {
            startActivity(Intent(this, activityClass))
        }
    }

    /**
     * Clamp example: at 3.0 a + tap stays at 3.0. The sign of adjustment alone picks the right or
     * left event names.
     */
    private fun adjustPianoSize(adjustment: Double) {
        sizeChart = (sizeChart + adjustment).coerceIn(0.15, 3.0)
        mBinding.pv.resetSize(sizeChart)

        logEvents("click_iv_${if (adjustment > 0) "right" else "left"}_arrow")
        logEventsScreen(
            "event_screen_piano",
            "click_${if (adjustment > 0) "right" else "left"}_full_keyboard_piano"
        )
    }

    /**
     * Restores the normal layout: the top bar is shown and the key height factor goes back to 1.85,
     * the same value used when room mode is off.
     */
    private fun stopMusicPlayback() {
        visibleView(mBinding.rltTop)
        goneView(mBinding.lnTopOn)
        visibleView(mBinding.icRoom)
        mBinding.pv.setHeightFactor(1.85)
        ExoPlayer.getPlayer()?.pause()
        Common.setCheck(this, "check_play_music", false)

        logEvents("click_close")
        logEventsScreen("event_screen_piano", "click_close")
    }

    /**
     * The first tap opens the dialog; its mic button marks recording as active, so closing the
     * dialog records nothing and the next tap opens it again. While recording, a tap stops it. If
     * permission has to be requested, isRecordClick stays true until onPermissionsDenied clears
     * it, or until a grant starts the recorder.
     */
    private fun handleRecordClick(dateString: String) {
        if (!isRecordClick) {
            // Cleared each time a new recording is begun from the dialog.
            recordedClicks.clear()

            RecordDialog(this) {
                isRecordClick = true
                isMode = false
                isPermissionRequest = false
                // When the permission is missing, recording begins in onPermissionsGranted after
                // the grant arrives; check_record is saved as true meanwhile.
                if (!PermissionUtils.hasRecordAudio(this)) {
                    PermissionUtils.requestRecordAudio(this, "Request record Audio")
                    Common.setCheck(this, "check_record", true)
                } else {
                    startRecording()
                    timer?.start()
                    mBinding.rltRecord.setBackgroundResource(R.drawable.bgr_rec_on)
                }
            }.show()
        } else {
            // Stopping halts the timer, puts the REC label back on tvTimeEnd, and hands the file
            // to stopRecording under the name "Record " plus dateString.
            isRecordClick = false
            timer?.stop()
            mBinding.tvTimeEnd.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.tvTimeEnd.text = getString(R.string.rec)
            stopRecording("Record $dateString")
            mBinding.rltRecord.setBackgroundResource(R.drawable.bgr_rec)
        }
        // Opening the dialog and stopping both log the same click_start_record event.
        logEvents("click_start_record")
        logEventsScreen("event_screen_piano", "click_start_record")
    }

    /**
     * resetWhiteKeysLayout runs after the height factor changes, so the keys are laid out again at
     * the new height.
     */
    private fun toggleRoomMode() {
        isRoom = !isRoom
        if (isRoom) {
            goneView(mBinding.rltTop)
            mBinding.icRoom.setImageResource(R.drawable.ic_room_on)
            mBinding.pv.setHeightFactor(2.3)
        } else {
            visibleView(mBinding.rltTop)
            mBinding.icRoom.setImageResource(R.drawable.ic_room_off)
            mBinding.pv.setHeightFactor(1.85)
        }
        mBinding.pv.resetWhiteKeysLayout()

        logEvents("click_change_size_piano_zoom")
        logEventsScreen("event_screen_piano", "click_change_size_piano")
    }

    /**
     * Returns without recording when external storage has no cache directory. The file name uses
     * the current epoch milliseconds, so each recording gets its own .3gp file.
     */
    private fun startRecording() {
        val cacheDir = externalCacheDir
        if (cacheDir == null) {
            Log.e(TAG, "External cache directory is null")
            return
        }

        outputFilePath = "${cacheDir.absolutePath}/audio_${System.currentTimeMillis()}.3gp"
        val recorder = MediaRecorder()
        mediaRecorder = recorder
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, prepare,
            // start. A setter called out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            recorder.setOutputFile(outputFilePath)
            recorder.prepare()
            recorder.start()
        } catch (e: IOException) {
            Log.e(TAG, "Prepare failed: ${e.message}")
            // The recorder is reset, released and nulled, so a later stopRecording skips stop and
            // still opens the dialog for outputFilePath.
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Start failed: ${e.message}")
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    private fun stopRecording(txtName: String) {
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
        // example when it is stopped right after starting. The finally block still releases the
        // recorder and nulls it.
        mediaRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
                Log.e(TAG, "Stop failed: ${e.message}")
            } finally {
                release()
                mediaRecorder = null
            }
        }

        // Passes the listRecordMic that onResume last loaded.
        outputFilePath?.let { path ->
            SuccessDialog(this, txtName, path, listRecordMic).show()
        }
    }

    /**
     * Uses the pitch class of the MIDI number: 61 % 12 = 1 is a black key, and 60 % 12 = 0 is
     * white.
     */
    private fun isBlackKey(midi: Int): Boolean {
        val note = midi % 12
        val blackNotes = listOf(1, 3, 6, 8, 10) // C#, D#, F#, G#, A#
        return note in blackNotes
    }

    private fun setupAudioControlActions() {
        mBinding.lnAudio onClick { handleAudioClick() }

        mBinding.lnVolume onClick { toggleVolumeControl() }

        // A tap on the root layout hides the volume panel and resets isVolume, so the next volume
        // tap opens it again.
        mBinding.layout.setOnClickListener {
            goneView(mBinding.lnSystem)
            isVolume = false
        }

        VolumeCustom.volume(this, mBinding.sbSystemVolume)
    }

    /**
     * Without storage permission this only sends the request. The grant branch in
     * onPermissionsGranted saves the scanned songs but does not open the import screen, so the
     * user must tap again.
     */
    private fun handleAudioClick() {
        if (!PermissionUtils.hasStoragePermissions(this)) {
            PermissionUtils.requestStoragePermissions(this, "Request Permission")
        } else {
            startActivityWithInterstitial(ImportAudioActivity::class.java, "click_intent_import_activity")
        }
    }

    private fun toggleVolumeControl() {
        isVolume = !isVolume
        if (isVolume) {
            visibleView(mBinding.lnSystem)
        } else {
            goneView(mBinding.lnSystem)
        }
        logEvents("click_show_volume")
        logEventsScreen("event_screen_piano", "click_show_volume")
    }

    private fun setupScrollActions() {
        // The outer arrows move by scrollProgress (100) and the inner ones by 5. Since progress is
        // clamped to 0..100, one tap on an outer arrow reaches an end.
        mBinding.ivLeftArrow onClick { scrollPiano(-scrollProgress) }
        mBinding.ivNextArrow onClick { scrollPiano(5) }
        mBinding.ivRightArrow onClick { scrollPiano(scrollProgress) }
        mBinding.ivPreArrow onClick { scrollPiano(-5) }
    }
    /**
     * The value of direction picks which arrow animates. Then, for example, 98 + 5 = 103 clamps to
     * 100. Setting sb.progress fires its listener, which scrolls the piano view.
     */
    private fun scrollPiano(direction: Int) {
        val animation = AnimationUtils.loadAnimation(this@NewPianoActivity, R.anim.click_button)
        when (direction) {
            -scrollProgress -> mBinding.ivLeftArrow.startAnimation(animation)
            5 -> mBinding.ivNextArrow.startAnimation(animation)
            scrollProgress -> mBinding.ivRightArrow.startAnimation(animation)
            -5 -> mBinding.ivPreArrow.startAnimation(animation)
        }
        progress = (progress + direction).coerceIn(0, 100)
        mBinding.sb.progress = progress

        // The event names depend only on the sign of direction.
        logEvents("click_iv_${if (direction > 0) "next" else "previous"}_arrow")
        logEventsScreen("event_screen_piano", "click_${if (direction > 0) "next" else "left"}_keyboard_piano")
    }

    private fun setupSeekBarListeners() {
        mBinding.sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and for values set by scrollPiano alike, so every scroll of pv
            // goes through this listener.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.pv.scroll(progress)
                this@NewPianoActivity.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Seeks the music player when the user drags the playback bar
        mBinding.systemVolumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    ExoPlayer.getPlayer()?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Called by the recording timer. The tick count is turned into text and formatted by
     * Common.convertToMMSS for tvTimeEnd.
     */
    override fun onTimeTick(duration: String, count: Long) {
        this.time = count
        mBinding.tvTimeEnd.setTextColor(Color.parseColor("#FFFFFF"))
        mBinding.tvTimeEnd.text = Common.convertToMMSS(this.time.toString())
    }

    /**
     * Adds up currentBreakTime over every note of every track. For example, break times of 500,
     * 250 and 1000 give 1750, which formatDuration shows as 00:01. Each parsed entity is also
     * appended to autoPlayEntities.
     */
    private suspend fun getTimeTotal(fileName: String): Long {
        return withContext(Dispatchers.IO) {
            try {
                val allEntities = parseTracksFromJsonFile(fileName)
                var total = 0L
                allEntities.forEach { entities ->
                    entities.forEach { entity ->
                        total += entity.currentBreakTime
                        autoPlayEntities.add(entity)
                    }
                }
                totalDuration = total
                total
            } catch (e: Exception) {
                Log.e(TAG, "Error in getTimeTotal for $fileName: ${e.message}")
                0L
            }
        }
    }

    /**
     * Streams the asset with JsonReader, reading only the top-level tracks array and skipping
     * every other key. Tracks with no accepted notes are dropped. On any error it logs and returns
     * the tracks read so far.
     */
    private suspend fun parseTracksFromJsonFile(fileName: String): List<List<AutoPlayEntity>> {
        return withContext(Dispatchers.IO) {
            val tracks = mutableListOf<List<AutoPlayEntity>>()
            try {
                val inputStream = assets.open(fileName)
                val reader = JsonReader(InputStreamReader(inputStream))
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "tracks" -> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val track = parseTrackNotes(reader)
                                if (track.isNotEmpty()) tracks.add(track)
                            }
                            reader.endArray()
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                inputStream.close()
            } catch (e: Exception) {
                Log.e(TAG, "Error parsing JSON file $fileName: ${e.message}")
            }
            tracks
        }
    }

    /**
     * Reads one track object, keeping the notes in its notes array that parseNote accepts and
     * skipping every other key.
     */
    private fun parseTrackNotes(reader: JsonReader): List<AutoPlayEntity> {
        val entities = mutableListOf<AutoPlayEntity>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "notes" -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        parseNote(reader)?.let { entities.add(it) }
                    }
                    reader.endArray()
                }

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return entities
    }

    private fun parseNote(reader: JsonReader): AutoPlayEntity? {
        var midi = 0
        var duration = 0.0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "midi" -> midi = reader.nextInt()
                "duration" -> duration = reader.nextDouble()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Notes without a midi value or without a duration are skipped
        if (midi == 0 || duration == 0.0) return null

        // Seconds become milliseconds, truncated: 0.3755 s gives 375 ms.
        val durationMs = (duration * 1000).toLong()
        val keyType =
            if (isBlackKey(midi)) Piano.PianoKeyType.BLACK else Piano.PianoKeyType.WHITE
        // Octaves count from MIDI 60 as octave 4: midi 61 gives octave 5 - 1 = 4 and keyNumber 1.
        val octave = (midi / 12) - 1
        val keyNumber = midi % 12

        return AutoPlayEntity(keyType, octave, keyNumber, durationMs)
    }

    /**
     * Truncates to whole seconds: 125400 ms gives 125 s, shown as 02:05. Minutes are not capped at
     * 59, so 3600000 ms shows as 60:00.
     */
    private fun formatDuration(duration: Long): String {
        val seconds = duration / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * The storage grant scans songs through musicRepository on IO and saves them as the music
     * list. Request code 2 checks the microphone permission again and asks for it if it is still
     * missing; otherwise it starts recording as REQUEST_RECORD_AUDIO does.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            PermissionUtils.REQUEST_STORAGE -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val list = musicRepository.getAllSongs()
                    Common.setListMusic(this@NewPianoActivity, list)
                    withContext(Dispatchers.Main) {
                    }
                }
            }

            2 -> {
                if (!PermissionUtils.hasRecordAudio(this)) {
                    PermissionUtils.requestRecordAudio(this,"Request record Audio")
                } else {
                    startRecording()
                    timer?.start()
                    mBinding.rltRecord.setBackgroundResource(R.drawable.bgr_rec_on)
                }
            }

            // Performs the same three steps as the granted branch of handleRecordClick: recorder,
            // timer, then the record background.
            PermissionUtils.REQUEST_RECORD_AUDIO -> {
                startRecording()
                timer?.start()
                mBinding.rltRecord.setBackgroundResource(R.drawable.bgr_rec_on)
            }
        }
    }

    /**
     * Any denial, storage included, clears isRecordClick, so the next record tap opens the dialog
     * again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        isRecordClick = false
    }

    /**
     * Forwards the results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Does nothing and does not call super, so system back stays on this screen. The home button's
     * exit dialog is the way out.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        updatePurchaseState()
        updateVolumeAndUIState()
        updatePianoStyleAndMusicBar()
    }

    /**
     * The remove-ads entry in the drawer is hidden once PurchaseUtils reports no ads.
     */
    private fun updatePurchaseState() {
        if (PurchaseUtils.isNoAds(this)) {
            goneView(mBinding.includeNav.tvRemoveAds)
        } else {
            visibleView(mBinding.includeNav.tvRemoveAds)
        }
    }

    /**
     * Runs on every resume, so the piano size goes back to 0.5 (and the +/- steps with it), and
     * the notes switch and background are reread from saved settings. Key_piano values outside
     * 0..5 leave the background as it was.
     */
    private fun updateVolumeAndUIState() {
        VolumeCustom.registerReceiver(this, mBinding.sbSystemVolume)
        sizeChart = 0.5
        mBinding.pv.resetSize(sizeChart)
        mBinding.includeNav.swNotes.isChecked =
            Common.getCheck(GlobalApp.getContext(), "show_notes")
        when (Common.getPosition(this, "Key_piano")) {
            0 -> {
                mBinding.lnTop.setBackgroundResource(R.drawable.back_ground_2)
            }

            1 -> {
                mBinding.lnTop.setBackgroundResource(R.drawable.back_ground_3)
            }

            2 -> {
                mBinding.lnTop.setBackgroundResource(R.drawable.back_ground_3)
            }

            3 -> {
                mBinding.lnTop.setBackgroundResource(R.drawable.back_ground_2)
            }

            4 -> {
                mBinding.lnTop.setBackgroundResource(R.drawable.back_ground_3)
            }

            5 -> {
                mBinding.lnTop.setBackgroundResource(R.drawable.back_ground_3)
            }
        }
        // Reloads the saved music list and the mic recordings on IO, so stopRecording passes the
        // most recent load to its dialog.
        lifecycleScope.launch(Dispatchers.IO) {
            list = Common.getListMusic(this@NewPianoActivity)
            listRecordMic = Common.getRemindMicRecord(this@NewPianoActivity)
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * On first use (a stored value of -1) it saves the first-use time and sets created_time to
     * that time in seconds. It then picks one threshold key from the time elapsed since first use
     * and logs it once, only while online, marking it as logged. For example, 6 minutes after
     * first use gives use_5min.
     */
    private fun logFBEventTimeUse() {
        lifecycleScope.launch(Dispatchers.IO) {
            val check = FBSharedPreferencesUtils.getFirstTimeUseApp(this@NewPianoActivity)
            if (check == -1L) {
                FBSharedPreferencesUtils.setFirstTimeUseApp(this@NewPianoActivity)
                FBTracking.setUserProperty(
                    this@NewPianoActivity,
                    "created_time",
                    (FBSharedPreferencesUtils.getFirstTimeUseApp(this@NewPianoActivity) / 1000).toString()
                )
            }
            val currentTime = System.currentTimeMillis()
            val useDurations = currentTime - FBSharedPreferencesUtils.getFirstTimeUseApp(
                this@NewPianoActivity
            )
            val keyFB = when {
                useDurations >= 7 * 60 * 1000 -> "use_7min"
                useDurations >= 5 * 60 * 1000 -> "use_5min"
                useDurations >= 1 * 60 * 1000 -> "use_3min"
                else -> "use_1min"
            }
            if (!FBSharedPreferencesUtils.isLogEvent(
                    this@NewPianoActivity,
                    keyFB
                ) && InternetUtils.checkInternet(
                    this@NewPianoActivity
                )
            ) {
                logEvents(keyFB)
                FBSharedPreferencesUtils.setLogEvent(
                    this@NewPianoActivity,
                    keyFB
                )
            }
        }
    }

    /**
     * Called when a track ends. With 3 tracks, pos 2 wraps to 0. An empty list leaves playback
     * stopped. The seek bar's max comes from the file before playback, and STATE_READY sets it
     * again from the player.
     */
    private fun nextMusic() {
        val listMusic = Common.getListMusic(this)
        if (listMusic.isNotEmpty()) {
            pos = if (pos < listMusic.size - 1) pos + 1 else 0
            mBinding.systemVolumeSeekbar.max = Common.getAudioFileDurationForProgress(
                File(listMusic[pos].path)
            )
            mBinding.tvTitleMusic.text = Common.truncateText(
                listMusic[pos].title, 20
            )
            mBinding.tvTime.text = Common.getAudioFileDurationString(listMusic[pos].path)
            ExoPlayer.startMusic(pos, listMusic)
        }
    }

    /**
     * Declared internal, so other code in the module can call it. It restores pos from pos_music
     * and clamps it: a saved 7 with 5 tracks plays index 4.
     */
    internal fun playMusic() {
        pos = Common.getPosition(this, "pos_music")
        val listMusic = Common.getListMusic(this)
        if (listMusic.isNotEmpty()) {
            pos = pos.coerceIn(0, listMusic.size - 1)
            mBinding.systemVolumeSeekbar.max = Common.getAudioFileDurationForProgress(
                File(listMusic[pos].path)
            )
            mBinding.tvTitleMusic.text = Common.truncateText(
                listMusic[pos].title, 20
            )
            mBinding.tvTime.text = Common.getAudioFileDurationString(listMusic[pos].path)
            ExoPlayer.startMusic(pos, listMusic)
        } else {
            Log.w(TAG, "Music list is empty, cannot play music.")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanupResources()
    }

    /**
     * Stops auto play and releases the piano view, releases any recorder still open, and stops
     * listening to the shared player. The check_play_music flag is cleared so playback is not
     * considered active after this screen goes away.
     */
    private fun cleanupResources() {
        VolumeCustom.unregisterReceiver(this)
        ExoPlayer.getPlayer()?.removeListener(playerListener)
        mediaRecorder?.release()
        mediaRecorder = null
        goneView(mBinding.lnSystem)
        Common.setCheck(this, "check_play_music", false)
        mBinding.pv.stopAutoPlay()
        mBinding.pv.releaseResources()
    }

    /**
     * Reapplies the immersive flags whenever focus returns, for example after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}

/*
 * Drives a piano practice screen that reads a song's note entities from a JSON asset and either
 * auto-plays the whole song or, in learn mode, hands it to the piano view one chunk at a time. The
 * learn path runs from loadAndSplitEntities, which fills parts, to playCurrentPart, which the
 * arrows call for each index, with updatePartImages mirroring that index in the indicators. The
 * fields fileName, parts, currentPartIndex, speed and time are shared by the dialogs, the switches
 * and the lifecycle callbacks. The two switches exclude each other, because turning one on
 * unchecks the other and so fires that switch's listener.
 */
package com.module.config.views.activities.mode_learn

import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityLearnBinding
import com.module.config.piano_view.entity.AutoPlayEntityGame
import com.module.config.piano_view.entity.PianoGame
import com.module.config.piano_view.listener.OnGamePianoListener
import com.module.config.piano_view.listener.OnLoadAudioListener
import com.module.config.piano_view.listener.OnPianoAutoPlayListener
import com.module.config.utils.Common
import com.module.config.utils.MidiJsonParser
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.ExitPianoDialog
import com.module.config.views.dialogs.MusicListDialog
import com.module.config.views.dialogs.SpeedDialog
import com.module.config.views.dialogs.TimeDialog
import java.io.FileNotFoundException
import java.io.IOException

class PartLearnActivity : BaseActivity<ActivityLearnBinding>(), OnGamePianoListener,
    OnLoadAudioListener, OnPianoAutoPlayListener {
    /**
     * Stays within 0 until parts.size - 1 and is reset to 0 on every successful reload.
     */
    private var currentPartIndex = 0
    /**
     * Replaced by the intent extra on every onResume, so this default is overwritten before any
     * playback.
     */
    var fileName = "albeniz_danza_es.json"
    /**
     * Read only when auto play starts, as a Float, so a change from SpeedDialog applies to the
     * next auto play.
     */
    var speed = 0.5
    /**
     * Passed to setTimeFactor each time a learn part is played.
     */
    var time: Long = 1000

    /**
     * Empty until a parse succeeds; a failed or empty parse leaves the previous parts and index
     * unchanged.
     */
    private var parts = listOf<List<AutoPlayEntityGame>>()

    private fun loadAndSplitEntities() {
        try {
            val entities = MidiJsonParser.parseJsonFromAssets(this, fileName)
            if (entities.isNotEmpty()) {
                val partCount = 5
                // Ceiling division so that at most five chunks cover every entity: 23 entities
                // give size 5 and chunks of 5,5,5,5,3, while 6 entities give size 2 and only 3
                // chunks.
                val partSize = (entities.size + partCount - 1) / partCount
                parts = entities.chunked(partSize)

                // Reset part index
                currentPartIndex = 0
            }
        } catch (e: FileNotFoundException) {
            Log.e("JSONError", "File not found: ${e.message}")
        } catch (e: IOException) {
            Log.e("JSONError", "Error reading file: ${e.message}")
        } catch (e: Exception) {
            Log.e("JSONError", "Error parsing JSON: ${e.message}", e)
        }
    }

    // Function to play the current part
    private fun playCurrentPart() {
        // Returns without doing anything when nothing is loaded or the index is past the last
        // chunk.
        if (parts.isEmpty() || currentPartIndex >= parts.size) return
        try {
            val currentPartEntities = parts[currentPartIndex]

            mBinding.pv.setTimeFactor(time)
            // Passes only the current chunk, not the whole song, together with the time factor set
            // just before.
            mBinding.pv.insertDrawableOnFirstKey(currentPartEntities, 0, true)

            // Perform scrollToFirstKey after 500ms
            Handler().postDelayed({
                mBinding.pv.scrollToFirstKey()
            }, 500)

            // Perform updatePartImages immediately
            updatePartImages()

            // Log the current part status
            Log.d("LearnPiano", "Playing part $currentPartIndex of ${parts.size - 1}")
        } catch (e: Exception) {
            Log.e("LearnPiano", "Error playing part: ${e.message}", e)
        }
    }

    /**
     * The listener removes itself on the first layout pass so it runs once, then waits one second
     * before relayout and the white-key reset; each onResume registers a fresh one.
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

    private fun startPlayAuto() {
        try {
            // Parses the file again and plays every entity, so auto play ignores the part split.
            val entities = MidiJsonParser.parseJsonFromAssets(this, fileName)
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


    private fun updatePartImages() {
        // Indicators are cumulative: with index 2, parts 1 to 3 are on and 4 to 5 are off.
        mBinding.imgPart1.setImageResource(if (currentPartIndex >= 0) R.drawable.part_on else R.drawable.part_off)
        mBinding.imgPart2.setImageResource(if (currentPartIndex >= 1) R.drawable.part_on else R.drawable.part_off)
        mBinding.imgPart3.setImageResource(if (currentPartIndex >= 2) R.drawable.part_on else R.drawable.part_off)
        mBinding.imgPart4.setImageResource(if (currentPartIndex >= 3) R.drawable.part_on else R.drawable.part_off)
        mBinding.imgPart5.setImageResource(if (currentPartIndex >= 4) R.drawable.part_on else R.drawable.part_off)

        // Only labels 2 to 5 are toggled; each is visible once its part has been reached.
        mBinding.tvPart2.visibility = if (currentPartIndex >= 1) View.VISIBLE else View.INVISIBLE
        mBinding.tvPart3.visibility = if (currentPartIndex >= 2) View.VISIBLE else View.INVISIBLE
        mBinding.tvPart4.visibility = if (currentPartIndex >= 3) View.VISIBLE else View.INVISIBLE
        mBinding.tvPart5.visibility = if (currentPartIndex >= 4) View.VISIBLE else View.INVISIBLE
    }


    // Layout and View Initialization
    override fun getLayoutActivity(): Int = R.layout.activity_learn

    override fun initViews() {
        super.initViews()

        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerPartLearn(this))

        // Configures the piano view and registers this activity for its game, auto-play and
        // audio-load callbacks before any song is loaded.
        mBinding.pv.setSoundPollMaxStream(10)
        mBinding.pv.setPianoListener(this)
        mBinding.pv.setAutoPlayListener(this)
        mBinding.pv.setLoadAudioListener(this)
        mBinding.pv.resetSize(1.0)
        mBinding.pv.invalidate()

        // Load JSON file from assets and split into parts
        loadAndSplitEntities()

        // Update part indicators images
        updatePartImages()
    }

    // Event Handling
    override fun onClickViews() {
        super.onClickViews()

        mBinding.icBack.onClick {
            ExitPianoDialog(this) {
                finish()
            }.show()
        }

        mBinding.lnMusic.onClick {
            MusicListDialog(this) { name, position ->
                mBinding.tvTitle.text = "${getString(R.string.song_name)} $name"
                // The dialog's position indexes Common.getListData(), and the file name is taken
                // from that entry.
                fileName = Common.getListData()[position].fileName
                // Reloading resets the index to 0 but neither refreshes the indicators nor replays
                // a part.
                loadAndSplitEntities()
            }.show()
        }

        mBinding.icTutorial.onClick {
            mBinding.lnTutorial.visibleView()
            mBinding.icClose.visibleView()
        }

        mBinding.icClose.setOnClickListener {
            mBinding.icClose.goneView()
            mBinding.lnTutorial.goneView()
        }

        // Handle switches
        mBinding.swLearn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking swAutoPlay on the next line also runs its listener, which stops auto
                // play and resets the white keys before the part plays.
                mBinding.pv.stopAutoPlay()
                mBinding.swAutoPlay.isChecked = false
                playCurrentPart()
            } else {
                mBinding.pv.stopInsertMode()
            }
        }


        mBinding.swAutoPlay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking swLearn runs its listener, which calls stopInsertMode before auto
                // play starts.
                mBinding.swLearn.isChecked = false
                startPlayAuto()
            } else {
                mBinding.pv.stopAutoPlay()
                mBinding.pv.resetWhiteKeysLayout()
            }
        }

        // Handle Speed and Time text views
        mBinding.tvSpeed.onClick {
            SpeedDialog(this) { speedData ->
                speed = speedData
            }.show()
        }

        mBinding.tvTime.onClick {
            TimeDialog(this) { timeData ->
                time = timeData
            }.show()
        }

        // Box arrow
        mBinding.ivPreArrow.onClick {
            // Both arrows act only while learn mode is on; otherwise they show a toast.
            if (mBinding.swLearn.isChecked) {
                if (currentPartIndex > 0) {
                    currentPartIndex--
                    playCurrentPart()
                } else {
                    Log.d("LearnPiano", "Already at the first part")
                }
            } else {
                Toast.makeText(this, "Please turn on switch Learn", Toast.LENGTH_SHORT).show()
            }
        }

        mBinding.ivNextArrow.onClick {
            if (mBinding.swLearn.isChecked) {
                // With no parts loaded, parts.size - 1 is -1, so the index never increases.
                if (currentPartIndex < parts.size - 1) {
                    currentPartIndex++
                    playCurrentPart()
                } else {
                    Log.d("LearnPiano", "Already at the last part")
                }
            } else {
                Toast.makeText(this, "Please turn on switch Learn", Toast.LENGTH_SHORT).show()
            }
        }

    }


    // Lifecycle Callbacks
    override fun onResume() {
        super.onResume()
        requestView()
        // Both the title and the file name come from the launching intent on each resume.
        val nameTitleMusic = intent.getStringExtra("name_title_music")
        mBinding.tvTitle.text = "${getString(R.string.song_name)} $nameTitleMusic"
        // If the extra is absent, toString gives the text "null", and parsing then lands in the
        // catch blocks of loadAndSplitEntities.
        fileName = intent.getStringExtra("name_path_music").toString()

        // Runs on every return to the foreground, so a song picked in MusicListDialog is replaced
        // by the intent's song and the index goes back to 0.
        loadAndSplitEntities()
        updatePartImages()
    }

    override fun onStop() {
        super.onStop()
        // Stops auto play whenever the screen is no longer visible.
        mBinding.pv.stopAutoPlay()
    }

    /**
     * The empty body means system back does nothing; leaving goes through icBack and
     * ExitPianoDialog.
     */
    public override fun onBackPressed() {}

    override fun onPianoInitFinish() {}

    override fun onPianoAutoPlayStart() {}

    override fun onPianoAutoPlayEnd() {
        // Unchecking the switch also fires its listener, which calls stopAutoPlay and resets the
        // white keys.
        mBinding.swAutoPlay.isChecked = false
    }

    /**
     * Key presses have no effect on this screen.
     */
    override fun onPianoClick(
        type: PianoGame.PianoKeyType,
        voice: PianoGame.PianoVoice,
        group: Int,
        positionOfGroup: Int,
    ) = Unit

    /**
     * The audio loading callbacks are accepted but nothing happens on start, finish, progress or
     * error.
     */
    override fun loadPianoAudioStart() {}
    override fun loadPianoAudioFinish() {}
    override fun loadPianoAudioProgress(progress: Int) {}
    override fun loadPianoAudioError(e: Exception) {}

}

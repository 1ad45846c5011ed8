/*
 * Plays one saved recording, whose path and title arrive as intent extras, through the shared
 * player held in ExoPlayer.player, and lets the user pause, resume, seek, skip five seconds, share
 * or delete it. initViews builds the player, starts playback, and starts a 100 ms loop that copies
 * the player position into the seek bar and the elapsed-time text. A listener resets the play
 * button when the track ends. isPlay and currentPlayingPath record what the button shows and which
 * file is loaded, and handlePlayback uses them to choose between reloading and resuming. onStop
 * pauses playback, and onDestroy releases the shared player and sets it to null.
 */
package com.module.config.views.activities.record

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.module.config.R
import com.module.config.databinding.ActivityPlayRecordBinding
import com.module.config.models.MicRecordModel
import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.DialogDeleteItem
import java.io.File

class PlayRecordActivity : BaseActivity<ActivityPlayRecordBinding>() {
    var listRecord: ArrayList<MicRecordModel> = ArrayList()
    /**
     * The file last handed to playAudio; handlePlayback compares it with path to decide whether
     * the player must be reloaded.
     */
    private var currentPlayingPath: String? = null
    var path: String = ""
    /**
     * Mirrors the play/pause icon; the icPlay click reads it to choose between pausing and
     * handlePlayback.
     */
    private var isPlay: Boolean = false

    /**
     * With no player it goes straight to playAudio and returns before the duration text is
     * refreshed.
     */
    private fun handlePlayback() {
        if (ExoPlayer.player == null) {
            playAudio(path)
            return
        }

        // A player with no media items, as left by the delete handler's clearMediaItems, counts as
        // stopped.
        val isPlaybackStopped = ExoPlayer.player?.mediaItemCount == 0

        // Reloads when nothing is queued or a different file is loaded; otherwise resumes the
        // loaded file from where it paused.
        if (isPlaybackStopped || currentPlayingPath != path) {
            mBinding.icPlay.setImageResource(R.drawable.ic_pause_game_new)
            isPlay = true
            currentPlayingPath = path
            playAudio(currentPlayingPath!!)
        } else {
            mBinding.icPlay.setImageResource(R.drawable.ic_pause_game_new)
            isPlay = true
            // A recording that played to its end stays ended until it is sought back to the start.
            if (ExoPlayer.player?.playbackState == Player.STATE_ENDED) ExoPlayer.player?.seekTo(0)
            ExoPlayer.player?.play()
        }
        mBinding.tvTimeEnd.text = Common.getAudioFileDurationString(path)
    }

    /**
     * Stopping and clearing before addMediaItem leaves this file as the only item in the player.
     */
    private fun playAudio(filePath: String) {
        mBinding.icPlay.setImageResource(R.drawable.ic_pause_game_new)
        isPlay = true
        currentPlayingPath = filePath
        ExoPlayer.player?.apply {
            stop()
            clearMediaItems()
            addMediaItem(MediaItem.fromUri(Uri.fromFile(File(filePath))))
            prepare()
            play()
        }
        val audioFileDuration =
            Common.getAudioFileDurationForProgress(File(path))
        // The seek bar length comes from the duration of path; a duration of 0 or less gives max 0
        // and disables dragging.
        mBinding.systemVolumeSeekbar.max = if (audioFileDuration > 0) audioFileDuration else 0
        mBinding.systemVolumeSeekbar.isEnabled = audioFileDuration > 0
    }

    private fun shareAudio(filePath: String) {
        val file = File(filePath)
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared under that name, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app chosen in the chooser read the content URI without storage permission
            // of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share Recording"))
    }

    /**
     * Only pauses, so the loaded item and position survive and handlePlayback can resume rather
     * than reload.
     */
    private fun stopAudio() {
        ExoPlayer.player?.apply {
            pause()
        }
    }

    override fun getLayoutActivity(): Int = R.layout.activity_play_record
    override fun initViews() {
        super.initViews()
        Glide.with(this@PlayRecordActivity).load(R.drawable.bgr_challenge).into(mBinding.imgMain)
        listRecord.clear()
        listRecord.addAll(Common.getRemindMicRecord(this@PlayRecordActivity))
        mBinding.tvTitleRecord.text = intent.getStringExtra("record_name")
        path = intent.getStringExtra("record_path").toString()
        // One full turn every 10 seconds, repeated forever while playback runs.
        val rotationAnimator = ObjectAnimator.ofFloat(mBinding.imgRotation, "rotation", 0f, 360f)
        rotationAnimator.duration = 10000
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE
        rotationAnimator.start()
        // A player released by an earlier visit of this screen is built again.
        ExoPlayer.initializePlayer(this)
        playAudio(path)
        // Refreshes the seek bar and elapsed time every 100 ms
        runOnUiThread(object : Runnable {
            override fun run() {
                ExoPlayer.player?.currentPosition?.let {
                    // The position is in milliseconds, the same unit the seek listener passes to
                    // seekTo.
                    mBinding.systemVolumeSeekbar.progress =
                        it.toInt()
                    mBinding.tvTimeStart.text = Common.formatDuration(it)
                }
                // Stops once the screen is destroyed, so the repost does not keep it alive.
                if (!isDestroyed) Handler(mainLooper).postDelayed(this, 100)
            }
        })
        ExoPlayer.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // At the end the player is paused and the icon reset; the next tap reaches
                // handlePlayback, which sees STATE_ENDED and seeks to 0.
                if (playbackState == Player.STATE_ENDED) {
                    mBinding.icPlay.setImageResource(R.drawable.ic_play_game)
                    isPlay = false
                    stopAudio()
                }
            }
        })
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.icBack.onClick {
            onBackPressed()
        }
        mBinding.systemVolumeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Drags only seek while playing; a drag while paused moves the thumb, but the
                    // 100 ms loop puts it back at the player position.
                    if (ExoPlayer.player?.isPlaying == true) {
                        ExoPlayer.player?.seekTo(progress.toLong())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        mBinding.icPlay.setOnClickListener {
            if (isPlay) {
                mBinding.icPlay.setImageResource(R.drawable.ic_play_game)
                isPlay = false
                ExoPlayer.player?.pause()
            } else {
                handlePlayback()
            }
        }
        mBinding.icDelete.onClick {
            DialogDeleteItem(this@PlayRecordActivity, path) {
                // Nothing is deleted unless path is in the saved list; a failed file delete shows
                // a toast, yet the entry is still removed and saved.
                val recordToDelete = listRecord.find { it.path == path }
                if (recordToDelete != null) {
                    val file = File(path)
                    if (file.exists()) {
                        val isDeleted = file.delete()
                        if (!isDeleted) {
                            Toast.makeText(
                                this@PlayRecordActivity,
                                "Failed to delete file",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    listRecord.remove(recordToDelete)
                    Common.setRemindMicRecord(this@PlayRecordActivity, listRecord)

                    // Stopping and clearing before leaving means the deleted file is no longer
                    // read.
                    ExoPlayer.player?.stop()
                    ExoPlayer.player?.clearMediaItems()

                    onBackPressed()
                } else {
                    Toast.makeText(
                        this@PlayRecordActivity,
                        "Record not found in list",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.show()
        }
        mBinding.icShare.onClick {
            shareAudio(path)
        }
        mBinding.icPrevious.setOnClickListener {
            ExoPlayer.player?.let {
                // For example, at 3000 ms the target of -2000 is clamped to 0.
                val newPosition = (it.currentPosition - 5000).coerceAtLeast(0)
                it.seekTo(newPosition)
                // The bar and text are set at once instead of waiting up to 100 ms for the refresh
                // loop.
                mBinding.systemVolumeSeekbar.progress = newPosition.toInt()
                mBinding.tvTimeStart.text = Common.formatDuration(newPosition)
            }
        }

        mBinding.icNext.setOnClickListener {
            ExoPlayer.player?.let {
                // For example, at 58000 ms in a 60000 ms track the target of 63000 is clamped to
                // 60000.
                val newPosition = (it.currentPosition + 5000).coerceAtMost(it.duration)
                it.seekTo(newPosition)
                mBinding.systemVolumeSeekbar.progress = newPosition.toInt()
                mBinding.tvTimeStart.text = Common.formatDuration(newPosition)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Every handler in this screen reaches the player through a null check, so they do nothing
        // after this, and the refresh loop ends on isDestroyed.
        ExoPlayer.player?.release()
        ExoPlayer.player = null
    }

    override fun onResume() {
        super.onResume()
        // The total-duration text is recomputed from the file each time the screen returns to the
        // foreground.
        mBinding.tvTimeEnd.text = Common.getAudioFileDurationString(path)
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses whenever the screen is no longer visible.
        stopAudio()
    }
}

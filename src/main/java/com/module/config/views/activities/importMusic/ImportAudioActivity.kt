/*
 * Lists the songs from MusicRepository and starts the tapped one on the shared ExoPlayer, then
 * returns to the previous screen. Each onResume reloads songList in a coroutine and rebuilds
 * ImportAdapter, which hands back the tapped AudioModel. A tap stores the play flag, the index and
 * the whole list through Common, then starts playback at that index. A listener on the shared
 * player advances pos when a track ends, and onDestroy removes it.
 */
package com.module.config.views.activities.importMusic

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.google.android.exoplayer2.Player
import com.module.config.R
import com.module.config.databinding.ActivityImportAudioBinding
import com.module.config.models.AudioModel
import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.utils.MusicRepository
import com.module.config.views.activities.importMusic.adapter.ImportAdapter
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import kotlinx.coroutines.launch
import java.util.ArrayList

class ImportAudioActivity : BaseActivity<ActivityImportAudioBinding>() {
    /**
     * Index into songList of the current song; only a tap and nextMusic change it, so before any
     * tap the first track end moves to index 1.
     */
    var pos: Int = 0
    var importAdapter: ImportAdapter? = null
    /**
     * The adapter shows the same AudioModel objects, because setList copies references, so indexOf
     * on a tapped item finds its index here.
     */
    var songList: ArrayList<AudioModel> = ArrayList()
    private lateinit var musicRepository: MusicRepository
    private lateinit var endListener: Player.Listener

    private fun initAdapter() {
        // Each call builds a fresh adapter and attaches it, so the call from onResume replaces the
        // previous adapter instead of updating it.
        importAdapter = ImportAdapter(this@ImportAudioActivity, onClickItem = {
            logEvents("event_click_item_music")
            logEventsScreen("event_import_music_activity", "event_click_item_music")

            pos = songList.indexOf(it)
            Common.setCheck(this@ImportAudioActivity, "check_play_music", true)
            Common.setPosition(this@ImportAudioActivity, "pos_music", pos)
            // The piano reads the songs under pos_music from the stored list.
            Common.setListMusic(this@ImportAudioActivity, songList)

            ExoPlayer.startMusic(pos, songList)
            onBackPressed()
        })
        importAdapter?.setList(songList)
        mBinding.rcvSongList.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@ImportAudioActivity, LinearLayoutManager.VERTICAL, false)
            adapter = importAdapter
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_import_audio
    }

    override fun initViews() {
        super.initViews()
        BannerInApp.getInstance().showBanner(
            this@ImportAudioActivity, mBinding.lnBanner,
            FirebaseQuery.getIdBannerGA(this@ImportAudioActivity)
        )

        musicRepository = MusicRepository(this)

        initAdapter()

        // Moves to the next song when the current one ends. No listener is attached if the player
        // is null at this point; onDestroy takes it off the shared player again.
        endListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    nextMusic()
                }
            }
        }
        ExoPlayer.player?.addListener(endListener)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.lnStart.onClick {
            // Asks the shared player helper to save its current position before going back,
            // without starting another song.
            ExoPlayer.saveCurrentPosition()
            onBackPressed()
        }
    }

    // Plays the next song, wrapping around to the first one after the last
    private fun nextMusic() {
        if (songList.size > 0) {
            // With three songs, pos 0 becomes 1, 1 becomes 2, and 2 wraps to 0.
            pos = if (pos == songList.size - 1) 0 else pos + 1

            ExoPlayer.startMusic(pos, songList)
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            try {
                // Clearing first keeps each resume from adding the songs a second time.
                songList.clear()
                songList.addAll(musicRepository.getAllSongs())

                initAdapter()
            } catch (e: Exception) {
                Log.e("SKMSMSMLSMLMS", "onResume: ", e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops the shared player from calling nextMusic on this activity
        // after it is destroyed.
        ExoPlayer.player?.removeListener(endListener)
    }
}

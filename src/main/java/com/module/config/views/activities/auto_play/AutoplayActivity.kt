/*
 * Shows the stored song list full screen and sends each tap to a learning mode. On every resume
 * the list is reloaded from Common.getListFile and a new adapter is built, so the adapter always
 * shows the current contents of listAutoPlay. Tapping an item saves its index and opens
 * DialogModeLearnDialog, which starts PartLearnActivity or FullLearnActivity; the adapter's second
 * callback only logs the index. Immersive flags are set in initViews and set again on every focus
 * change.
 */
package com.module.config.views.activities.auto_play

import android.content.Intent
import android.view.View
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.reward_unit.RewardUtils
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityAutoPlayBinding
import com.module.config.models.LearnPianoModel
import com.module.config.utils.Common
import com.module.config.views.activities.auto_play.adapter.AutoPlayAdapter
import com.module.config.views.activities.mode_learn.FullLearnActivity
import com.module.config.views.activities.mode_learn.PartLearnActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.dialogs.DialogModeLearnDialog

class AutoplayActivity : BaseActivity<ActivityAutoPlayBinding>() {
    private var autoPlayAdapter: AutoPlayAdapter? = null
    /**
     * Backing list shared with the adapter callbacks; indexOf on it gives the position that is
     * saved and logged, and that position is -1 if the item is not in the list.
     */
    private val listAutoPlay = arrayListOf<LearnPianoModel>()

    /**
     * Builds a new adapter on each call, so calling it from onResume replaces the previous adapter
     * rather than updating it.
     */
    private fun initAdapter() {
        autoPlayAdapter = AutoPlayAdapter(this, {
            val pos = listAutoPlay.indexOf(it)
            Common.setPosition(this, "pos_auto_play", pos)
            val dialogModeLearnDialog = DialogModeLearnDialog(this, {
                // Both modes receive the same two extras, so the target screens read the song
                // under the keys name_title_music and name_path_music.
                val intent = Intent(this, PartLearnActivity::class.java)
                intent.putExtra("name_title_music", it.title)
                intent.putExtra("name_path_music", it.fileName)
                startActivity(intent)
                logEventsScreen("event_click_mode_learn", "item $pos in mode_part")
            }, {
                val intent = Intent(this, FullLearnActivity::class.java)
                intent.putExtra("name_title_music", it.title)
                intent.putExtra("name_path_music", it.fileName)
                startActivity(intent)
                logEventsScreen("event_click_mode_learn", "item $pos in mode_full")
            })
            dialogModeLearnDialog.show()
        }, {
            val pos = listAutoPlay.indexOf(it)
            logEventsScreen("event_click_mode_learn", "item premium $pos")

        })
        autoPlayAdapter?.setList(listAutoPlay)
        mBinding.rcvSongList.apply {
            setHasFixedSize(true)
            adapter = autoPlayAdapter
        }
    }

    override fun getLayoutActivity(): Int = R.layout.activity_auto_play

    override fun initViews() {
        super.initViews()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        RewardUtils.getInstance().loadReward(this)
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerAutoLearn(this))
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.lnTop.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing before addAll keeps the entries from an earlier resume from being duplicated.
        listAutoPlay.clear()
        listAutoPlay.addAll(Common.getListFile(this))
        initAdapter()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Repeats the flags from initViews because immersive sticky flags can be cleared while
        // another window, such as the mode dialog, holds focus; setting them again on each focus
        // change restores full screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

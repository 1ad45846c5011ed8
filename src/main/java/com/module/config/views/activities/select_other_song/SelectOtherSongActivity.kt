/*
 * Lists the games from Common.getListGame in a RecyclerView and opens PlayGameActivity for the one
 * that is picked. initViews loads the header image and then builds the adapter. The item-click
 * callback logs two analytics events and starts the game from inside the callback given to the
 * interstitial ad helper. It passes the chosen item's name under two keys, along with two position
 * values.
 */
package com.module.config.views.activities.select_other_song

import android.content.Intent
import com.bumptech.glide.Glide
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.module.config.R
import com.module.config.databinding.ActivitySelectOtherSongBinding
import com.module.config.models.GameModel
import com.module.config.utils.Common
import com.module.config.views.activities.play_game.PlayGameActivity
import com.module.config.views.activities.select_other_song.adapter.SelectAdapter
import com.module.config.views.bases.BaseActivity

class SelectOtherSongActivity : BaseActivity<ActivitySelectOtherSongBinding>() {

    private var learnAdapter: SelectAdapter? = null
    private val learnList = ArrayList<GameModel>()
    override fun getLayoutActivity(): Int {
        return R.layout.activity_select_other_song
    }

    override fun initViews() {
        super.initViews()
        Glide.with(this).load(R.drawable.img_main).into(mBinding.imageMain)
        initAdapter()
    }

    override fun onClickViews() {
        super.onClickViews()
    }

    private fun initAdapter() {
        learnList.clear()
        learnList.addAll(Common.getListGame(this))
        learnAdapter = SelectAdapter(this) {
            // position_learn gets the item's list index minus one, with the first item held at
            // zero: index 0 or 1 gives 0, and index 3 gives 2. position_learn_game keeps the raw
            // index. indexOf returns the first equal entry, so duplicate items share a position.
            val index = learnList.indexOf(it) - 1
            val indeedIndex = if (learnList.indexOf(it) == 0) 0 else index
            IntersInApp.getInstance().showIntersInScreen(this) {
                logEvents("click_start_play_game")
                logEventsScreen(
                    "event_start_act_game",
                    "click_start_play_game",
                )
                // Navigation happens only if showIntersInScreen invokes this callback.
                val intent = Intent(this, PlayGameActivity::class.java)
                intent.putExtra("position_learn", indeedIndex)
                intent.putExtra("name_image_learn", it.name)
                intent.putExtra("position_learn_game", learnList.indexOf(it))
                intent.putExtra("name_learn", it.name)
                startActivity(intent)
            }
        }
        learnAdapter!!.setList(learnList)
        mBinding.rcvTopTrack.setHasFixedSize(true)
        mBinding.rcvTopTrack.adapter = learnAdapter
    }
}

/*
 * Shows the hard-challenge map of three tiles and decides from stored preferences which are locked
 * each time the fragment resumes. onResume opens tile 1 from the medium-completion flag, then
 * setUpView hides the lock and overlay of every saved level name. The click handlers then treat
 * overlay visibility as the lock state: a visible overlay means locked. Tiles 2 and 3 offer a
 * reward dialog only when the tile before them is open, and a finished reward saves the level name
 * so later resumes keep it open.
 */
package com.module.config.views.fragment_challenge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import com.ga.controller.network.ga.reward_unit.RewardUtils
import com.module.config.R
import com.module.config.databinding.FragmentHardBinding
import com.module.config.utils.Common
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.play_game.PlayChallengeActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.WatchAdsDialog

class HardFragment: BaseFragment<FragmentHardBinding>() {

    /**
     * Reloaded in onResume; it is the only thing that opens tile 1, which no reward can unlock.
     */
    private var isMediumDone = false

    /**
     * Adds the name at pos in Common.getListNameHard() to the stored "list_hard" list and writes
     * it back only if absent, so repeated rewards add no duplicates; pos must be a valid index of
     * that list.
     */
    fun saveList(act: Activity, pos: Int) {
        val arrRemind = Common.getNameList(act, "remind_hard", "list_hard")
        val nameHard = Common.getListNameHard()[pos].name
        if (!arrRemind.contains(nameHard)) {
            arrRemind.add(nameHard)
            Common.setNameList(act, "remind_hard", "list_hard", arrRemind)
        }
    }

    /**
     * img1 is the lock and img2 the overlay; the first callback hides both and saves the level
     * only after the reward finishes, while the second opens the purchase screen.
     */
    private fun setUpDialog(act: Activity, img1: View, img2: ImageView, pos: Int) {
        logEventsScreen("event_click_intent_tab_hard", "item hard $pos show dialog")
        WatchAdsDialog(act, {
            RewardUtils.getInstance().showReward(act) {
                goneView(img1)
                goneView(img2)
                saveList(act, pos)
            }
        }, {
            startActivity(Intent(act, IapActivity::class.java))
        }).show()
    }

    /**
     * Each vector switches to its "_on" drawable once the tile after it is open: vector1 follows
     * imgMain2 and vector2 follows imgMain4.
     */
    private fun setUpLine() {
        if (mBinding.imgMain2.isVisible) {
            mBinding.vector1.setImageResource(R.drawable.vector_1)
        } else {
            mBinding.vector1.setImageResource(R.drawable.vector_1_on)
        }
        if (mBinding.imgMain4.isVisible) {
            mBinding.vector2.setImageResource(R.drawable.vector_2)
        } else {
            mBinding.vector2.setImageResource(R.drawable.vector_2_on)
        }
    }

    private fun setUpView(act: Activity) {
        val listDoneHard = Common.getNameList(act, "remind_hard", "list_hard")
        val listNameHard = Common.getListNameHard()
        val listLock = listOf(
            mBinding.imgLock1, mBinding.imgLock2, mBinding.imgLock4
        )
        val listImg = listOf(
            mBinding.imgMain1, mBinding.imgMain2, mBinding.imgMain4
        )
        // Hide the lock and overlay of every level that has already been unlocked
        for (i in listDoneHard) {
            // Saved names map to tiles by index: 0 to imgMain1, 1 to imgMain2 and 2 to imgMain4. A
            // name at index 1 hides imgMain2 and imgLock2. Unknown names or indexes of 3 or more
            // are skipped, and this loop only hides views and never shows them again.
            val matchingIndex = listNameHard.indexOfFirst { it.name == i }
            if (matchingIndex != -1) {
                if (matchingIndex < listImg.size && matchingIndex >= 0) {
                    goneView(listImg[matchingIndex])
                    goneView(listLock[matchingIndex])
                }
            }
        }
    }

    private fun startAct(act: Activity, pos: Int) {
        logEventsScreen("event_click_intent_tab_hard", "item hard $pos")
        val intent = Intent(act, PlayChallengeActivity::class.java)
        // Carries the tile index, which is 0, 1 or 2.
        intent.putExtra("pos_challenge", pos)
        intent.putExtra("challenge_challenge", 2)
        startActivity(intent)
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_hard
    }

    override fun initViews() {
        super.initViews()

    }

    override fun onClickViews() {
        super.onClickViews()
        activity?.let { act ->
            mBinding.layout1.onClick {
                if (isMediumDone) {
                    startAct(act, 0)
                } else {
                    Toast.makeText(act, "You have not completed the medium challenge", Toast.LENGTH_SHORT).show()
                }
            }
            mBinding.layout2.onClick {
                // A hidden overlay means the tile is open. Otherwise the dialog is offered only
                // when tile 1 is already open.
                if (!mBinding.imgMain2.isVisible) {
                    startAct(act, 1)
                } else {
                    if (!mBinding.imgMain1.isVisible) {
                            setUpDialog(act, mBinding.imgLock2, mBinding.imgMain2,  1)
                    } else {
                        Toast.makeText(act, "Cannot start, level 1 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            mBinding.layout4.onClick {
                if (!mBinding.imgMain4.isVisible) {
                    startAct(act, 2)
                } else {
                    if (!mBinding.imgMain2.isVisible) {
                        setUpDialog(act, mBinding.imgLock4, mBinding.imgMain4, 2)
                    } else {
                        Toast.makeText(act, "Cannot start, level 2 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            isMediumDone = Common.getCheck(act, "check_done_list_hard")
            // Tile 1 is set both ways here, so a cleared flag locks it again on the next resume.
            if (isMediumDone) {
                goneView(mBinding.imgLock1)
                goneView(mBinding.imgMain1)
            } else {
                visibleView(mBinding.imgLock1)
                visibleView(mBinding.imgMain1)
            }
            setUpView(act)
            // Runs after setUpView because it reads the overlay visibility that setUpView has just
            // set.
            setUpLine()
        }
    }
}

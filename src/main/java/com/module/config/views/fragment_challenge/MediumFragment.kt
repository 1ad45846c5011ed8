/*
 * Shows four medium challenge levels as a chain that is unlocked in order. Position 0 opens once
 * the easy challenge is finished, and positions 1 to 3 open by watching a rewarded ad. Unlock
 * state is stored through Common: a flag gates position 0, and a saved list of challenge names
 * marks later positions. Each onResume rebuilds lock and overlay visibility from that storage,
 * then recolours the connecting lines, so setUpLine must run after setUpView. Click handlers treat
 * a visible imgMain overlay as locked, then either start the challenge screen or offer the ad and
 * purchase dialog.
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
import com.module.config.databinding.FragmentMediumBinding
import com.module.config.utils.Common
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.play_game.PlayChallengeActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.WatchAdsDialog

class MediumFragment : BaseFragment<FragmentMediumBinding>() {
    /**
     * Set only in onResume, so it reflects stored state as of the last resume; it gates layout1
     * alone.
     */
    private var isEasyDone = false


    override fun getLayoutFragment(): Int {
        return R.layout.fragment_medium
    }

    override fun initViews() {
        super.initViews()

    }

    override fun onClickViews() {
        super.onClickViews()
        val act = activity ?: return
        mBinding.layout1.onClick {
            if (isEasyDone) {
                startAct(act, 0)
            } else {
                Toast.makeText(act, "You have not completed the easy challenge", Toast.LENGTH_SHORT).show()
            }
        }
        mBinding.layout2.onClick {
            // A level can be offered for unlocking only when the previous level's overlay is
            // already gone. For example, tapping layout4 while imgMain2 is visible shows the toast
            // and no dialog.
            if (mBinding.imgMain2.isVisible) {
                if (mBinding.imgMain1.isVisible) {
                    Toast.makeText(act, "Cannot start, level 1 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                } else {
                    setUpDialog(act, mBinding.imgLock2, mBinding.imgMain2, 1)
                }
            } else {
                startAct(act, 1)
            }
        }
        mBinding.layout4.onClick {
            if (mBinding.imgMain4.isVisible) {
                if (mBinding.imgMain2.isVisible) {
                    Toast.makeText(act, "Cannot start, level 2 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                } else {
                    setUpDialog(act, mBinding.imgLock4, mBinding.imgMain4, 2)
                }
            } else {
                startAct(act, 2)
            }
        }
        mBinding.layout6.onClick {
            if (mBinding.imgMain6.isVisible) {
                if (mBinding.imgMain4.isVisible) {
                    Toast.makeText(act, "Cannot start, level 3 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                } else {
                    setUpDialog(act, mBinding.imgLock6, mBinding.imgMain6, 3)
                }
            } else {
                startAct(act, 3)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val act = activity ?: return
        // Read on every resume, so returning from another screen picks up a newly finished easy
        // challenge.
        isEasyDone =
            Common.getCheck(act, "check_done_list_medium")
        if (isEasyDone) {
            mBinding.imgLock1.goneView()
            mBinding.imgMain1.goneView()
        } else {
            mBinding.imgLock1.visibleView()
            mBinding.imgMain1.visibleView()
        }
        // setUpView only hides views for saved names and never shows them again.
        setUpView(act)
        setUpLine()
    }


    /**
     * Appends the name at pos only if it is absent, so a repeated unlock of the same level does
     * not add duplicates to the stored list.
     */
    private fun saveList(act: Activity, pos: Int) {
        val listDoneMedium = Common.getNameList(act, "remind_medium", "list_medium")
        val nameMedium = Common.getListNameMedium()[pos].name
        if (!listDoneMedium.contains(nameMedium)) {
            listDoneMedium.add(nameMedium)
            Common.setNameList(act, "remind_medium", "list_medium", listDoneMedium)
        }
    }

    private fun setUpView(act: Activity) {
        val listDoneMedium = Common.getNameList(act, "remind_medium", "list_medium")
        val listNameMedium = Common.getListNameMedium()

        // Views in challenge position order, so the index of a saved name selects its views
        val listLock = listOf(
            mBinding.imgLock1,
            mBinding.imgLock2,
            mBinding.imgLock4,
            mBinding.imgLock6,
        )

        val listImgMain = listOf(
            mBinding.imgMain1,
            mBinding.imgMain2,
            mBinding.imgMain4,
            mBinding.imgMain6,
        )

        listDoneMedium.forEach { nameMedium ->
            val index = listNameMedium.indexOfFirst { it.name == nameMedium }
            // indexOfFirst gives -1 for a saved name not in getListNameMedium, and any index past
            // the four views is skipped. This keeps stale or extra names from throwing.
            if (index != -1 && index >= 0 && index < listImgMain.size) {
                listImgMain[index].goneView()
                listLock[index].goneView()
            }
        }
    }

    private fun setUpDialog(act: Activity, imgGone1: View, imgGone2: ImageView, pos: Int) {
        logEventsScreen("event_click_intent_tab_medium", "item medium $pos show dialog")
        // The first callback plays a rewarded ad, and views are hidden and progress saved only
        // when its completion lambda runs. The second callback opens the purchase screen instead.
        val dialog = WatchAdsDialog(act, {
            RewardUtils.getInstance().showReward(act) {
                imgGone1.goneView()
                imgGone2.goneView()
                // pos is both the listNameMedium index and the position in setUpView's view lists,
                // so 1 unlocks imgMain2 and imgLock2.
                saveList(act, pos)
            }
        }, {
            startActivity(Intent(act, IapActivity::class.java)) })
        dialog.show()
    }

    private fun setUpLine() {
        // A segment uses its "on" drawable once the level it leads to is unlocked. It reads the
        // visibility that setUpView just set, and vector3 reuses the vector_1 pair.
        if (mBinding.imgMain2.isVisible) mBinding.vector1.setImageResource(R.drawable.vector_1) else mBinding.vector1.setImageResource(
            R.drawable.vector_1_on
        )
        if (mBinding.imgMain4.isVisible) mBinding.vector2.setImageResource(R.drawable.vector_2) else mBinding.vector2.setImageResource(
            R.drawable.vector_2_on
        )
        if (mBinding.imgMain6.isVisible) mBinding.vector3.setImageResource(R.drawable.vector_1) else mBinding.vector3.setImageResource(
            R.drawable.vector_1_on
        )
    }

    /**
     * pos runs 0 to 3 in layout order and is passed with a fixed challenge_challenge value of 1.
     */
    private fun startAct(act: Activity, pos: Int) {
        logEventsScreen("event_click_intent_tab_medium", "item medium ${pos}")
        startActivity(Intent(act, PlayChallengeActivity::class.java).apply {
            putExtra("pos_challenge", pos)
            putExtra("challenge_challenge", 1)
        })
    }

}

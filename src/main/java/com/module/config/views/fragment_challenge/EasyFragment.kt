/*
 * Shows eight easy challenge levels as a chain in which each level stays covered by an overlay
 * image and a lock until it is unlocked. Unlocked level names are stored under the
 * remind_easy/list_easy keys. On each resume the saved names are matched to slots to hide their
 * overlays, and the connecting lines are then drawn from those visibility states. Clicks read the
 * same visibility: an uncovered level opens the play screen, a covered level whose predecessor is
 * uncovered offers the ads dialog, and any other level shows a toast. A reward uncovers the views
 * at once and saves the name, so the next resume keeps the level open.
 */
package com.module.config.views.fragment_challenge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.module.config.R
import com.module.config.databinding.FragmentEasyBinding
import com.module.config.utils.Common
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.play_game.PlayChallengeActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.dialogs.WatchAdsDialog
import com.ga.controller.network.ga.reward_unit.RewardUtils

class EasyFragment : BaseFragment<FragmentEasyBinding>() {

    // Hides the lock and overlay of every level whose name is saved as unlocked
    private fun setUpView(act: Activity) {
        // The saved names are added to by saveList, so this list holds every level unlocked
        // through a reward.
        val listSave = Common.getNameList(act, "remind_easy", "list_easy")
        val listMain = Common.getListNameEasy()
        // Locks and overlays sit in the same slot order, so one index hides the matching pair.
        val listLock = listOf(
            mBinding.imgLock1,
            mBinding.imgLock2,
            mBinding.imgLock3,
            mBinding.imgLock4,
            mBinding.imgLock5,
            mBinding.imgLock6,
            mBinding.imgLock7,
            mBinding.imgLock8
        )
        val listImg = listOf(
            mBinding.imgMain1,
            mBinding.imgMain2,
            mBinding.imgMain3,
            mBinding.imgMain4,
            mBinding.imgMain5,
            mBinding.imgMain6,
            mBinding.imgMain7,
            mBinding.imgMain8
        )
        // The slot comes from the name's position in Common.getListNameEasy. For example, a saved
        // name equal to the third entry (index 2) hides imgMain3 and imgLock3.
        listSave.forEach { i ->
            var index = listMain.indexOfFirst {
                it.name == i
            }
            // Names missing from the main list, or found past the eighth slot, are skipped, so
            // stale or extra entries do not crash.
            if (index != -1 && index >= 0 && index < listImg.size) {
                listImg[index].goneView()
                listLock[index].goneView()
            }
        }
    }

    /**
     * Each connector switches to its _on drawable once the level at its far end is uncovered.
     * vector1 follows level 2, vector2 level 3, vector3 level 5 and vector4 level 7. The method
     * reads the visibility that setUpView sets, so it must run after it.
     */
    private fun setUpLine() {

        if (mBinding.imgMain2.visibility != View.VISIBLE) {
            mBinding.vector1.setImageResource(R.drawable.vector_1_on)
        } else {
            mBinding.vector1.setImageResource(R.drawable.vector_1)
        }

        if (mBinding.imgMain3.visibility != View.VISIBLE) {
            mBinding.vector2.setImageResource(R.drawable.vector_2_on)
        } else {
            mBinding.vector2.setImageResource(R.drawable.vector_2)
        }

        if (mBinding.imgMain5.visibility != View.VISIBLE) {
            mBinding.vector3.setImageResource(R.drawable.vector_2_on)
        } else {
            mBinding.vector3.setImageResource(R.drawable.vector_2)
        }

        if (mBinding.imgMain7.visibility != View.VISIBLE) {
            mBinding.vector4.setImageResource(R.drawable.vector_2_on)
        } else {
            mBinding.vector4.setImageResource(R.drawable.vector_2)
        }
    }

    /**
     * The name at pos is added and written back only when it is absent, so repeated rewards leave
     * one entry. pos indexes Common.getListNameEasy and must lie inside it.
     */
    fun saveList(act: Activity, pos: Int) {
        val listSave = Common.getNameList(act, "remind_easy", "list_easy")
        val name = Common.getListNameEasy()[pos].name
        if (!listSave.contains(name)) {
            listSave.add(name)
            Common.setNameList(act, "remind_easy", "list_easy", listSave)
        }
    }

    private fun startAct(act: Activity, pos: Int) {
        logEventsScreen("event_click_intent_tab_easy", "item easy $pos")
        val intent = Intent(act, PlayChallengeActivity::class.java)
        // The level index is zero-based, so level 1 is sent as pos 0.
        intent.putExtra("pos_challenge", pos)
        intent.putExtra("challenge_challenge", 0)
        startActivity(intent)
    }

    /**
     * img1 is the slot's lock and img2 its overlay. The first dialog callback shows a rewarded ad.
     * In the callback passed to showReward it hides both views and saves the level, so later
     * clicks start the level directly and setUpView hides it again on resume. The connectors are
     * only redrawn on the next onResume. The second callback opens the purchase screen.
     */
    private fun setUpDialog(act: Activity, img1: View, img2: ImageView, pos: Int) {
        logEventsScreen("event_click_intent_tab_easy", "item easy $pos show dialog")
        val dialog = WatchAdsDialog(act, {
            RewardUtils.getInstance().showReward(act) {
                img1.goneView()
                img2.goneView()
                saveList(act, pos)
            }
        }, {
            startActivity(Intent(act, IapActivity::class.java))
        })
        dialog.show()
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_easy
    }

    override fun initViews() {
        super.initViews()
    }

    override fun onClickViews() {
        super.onClickViews()
        // Listeners are attached only when the fragment has an activity at this point.
        activity?.let { act ->
            mBinding.imgButton1.onClick {
                startAct(act, 0)
            }
            // Level 2 needs no predecessor check, because level 1 is always open.
            mBinding.layout2.onClick {
                if (mBinding.imgMain2.visibility != View.VISIBLE) {
                    startAct(act, 1)
                } else {
                    setUpDialog(act, mBinding.imgLock2, mBinding.imgMain2, 1)
                }
            }
            // Layouts 3 to 8 follow the same three-way rule. An uncovered level starts. A covered
            // level whose previous overlay is hidden opens the dialog. Otherwise a toast names the
            // previous level. For example, tapping level 4 with imgMain4 visible and imgMain3
            // hidden calls setUpDialog for pos 3.
            mBinding.layout3.onClick {
                if (mBinding.imgMain3.visibility != View.VISIBLE) {
                    startAct(act, 2)
                } else {
                    if (mBinding.imgMain2.visibility != View.VISIBLE) {
                        setUpDialog(act, mBinding.imgLock3, mBinding.imgMain3, 2)
                    } else {
                        Toast.makeText(act, "Cannot start, level 2 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            mBinding.layout4.onClick {
                if (mBinding.imgMain4.visibility != View.VISIBLE) {
                    startAct(act, 3)
                } else {
                    if (mBinding.imgMain3.visibility != View.VISIBLE) {
                        setUpDialog(act, mBinding.imgLock4, mBinding.imgMain4, 3)
                    } else {
                        Toast.makeText(act, "Cannot start, level 3 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            mBinding.layout5.onClick {
                if (mBinding.imgMain5.visibility != View.VISIBLE) {
                    startAct(act, 4)
                } else {
                    if (mBinding.imgMain4.visibility != View.VISIBLE) {
                        setUpDialog(act, mBinding.imgLock5, mBinding.imgMain5, 4)
                    } else {
                        Toast.makeText(act, "Cannot start, level 4 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            mBinding.layout6.onClick {
                if (mBinding.imgMain6.visibility != View.VISIBLE) {
                    startAct(act, 5)
                } else {
                    if (mBinding.imgMain5.visibility != View.VISIBLE) {
                        setUpDialog(act, mBinding.imgLock6, mBinding.imgMain6, 5)
                    } else {
                        Toast.makeText(act, "Cannot start, level 5 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }

            }
            mBinding.layout7.onClick {
                if (mBinding.imgMain7.visibility != View.VISIBLE) {
                    startAct(act, 6)
                } else {
                    if (mBinding.imgMain6.visibility != View.VISIBLE) {
                        setUpDialog(act, mBinding.imgLock7, mBinding.imgMain7, 6)
                    } else {
                        Toast.makeText(act, "Cannot start, level 6 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }

            }
            mBinding.layout8.onClick {
                if (mBinding.imgMain8.visibility != View.VISIBLE) {
                    startAct(act, 7)
                } else {
                    if (mBinding.imgMain7.visibility != View.VISIBLE) {
                        setUpDialog(act, mBinding.imgLock8, mBinding.imgMain8, 7)
                    } else {
                        Toast.makeText(act, "Cannot start, level 7 is not unlocked yet!", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lock state is rebuilt from storage on every resume, so recreated views match the
        // stored list. setUpView must come before setUpLine.
        activity?.let { act ->
            setUpView(act)
            setUpLine()
        }
    }
}

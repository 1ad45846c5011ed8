/*
 * Builds the learn tab: it shows a native ad in lnNative and wires thirteen button rows to open
 * ChooseLevelActivity. A row's index in listLn is passed to startAct, which sends that index and
 * the text of the matching tvButton label as intent extras, so lnButtonN and tvButtonN must stay
 * in the same order in the two arrays.
 */
package com.module.config.views.fragmentMain

import android.app.Activity
import android.content.Intent
import com.ga.controller.network.ga.native_unit.NativeInApp
import com.ga.controller.network.ga.native_unit.resultNative
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.FragmentTopTrackBinding
import com.module.config.views.activities.choose_level.ChooseLevelActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick

class LearnFragment : BaseFragment<FragmentTopTrackBinding>() {

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_top_track
    }

    override fun initViews() {
        super.initViews()

        activity?.let {
            val native = NativeInApp.getInstance()
            // Uses the game native id from FirebaseQuery, and the callbacks are empty, so ad
            // results are ignored here.
            native.showNative(it, mBinding.lnNative, 0, FirebaseQuery.getIdNativeGame(it), object : resultNative {

                override fun onFailed() {

                }

                override fun onClicked() {

                }

                override fun onImpression() {

                }
            })
        }

    }

    /**
     * For example, tapping lnButton3 gives pos 2, so the extras are position_learn = 2 and
     * name_image_learn = the current text of tvButton3.
     */
    private fun startAct(act: Activity, pos: Int) {
        // Labels are read at click time, so any text changed after setup is what gets sent; pos
        // must stay within the 13 entries or list[pos] throws.
        val list = arrayListOf(
            mBinding.tvButton1.text.toString(),
            mBinding.tvButton2.text.toString(),
            mBinding.tvButton3.text.toString(),
            mBinding.tvButton4.text.toString(),
            mBinding.tvButton5.text.toString(),
            mBinding.tvButton6.text.toString(),
            mBinding.tvButton7.text.toString(),
            mBinding.tvButton8.text.toString(),
            mBinding.tvButton9.text.toString(),
            mBinding.tvButton10.text.toString(),
            mBinding.tvButton11.text.toString(),
            mBinding.tvButton12.text.toString(),
            mBinding.tvButton13.text.toString()
        )

        val intent = Intent(act, ChooseLevelActivity::class.java)
        intent.putExtra("position_learn", pos)
        intent.putExtra("name_image_learn", list[pos])
        startActivity(intent)

        logEventsScreen("event_click_intent_tab_learn", " click item $pos")
    }

    override fun onClickViews() {
        super.onClickViews()

        activity?.let { act ->
            val listLn = arrayOf(
                mBinding.lnButton1,
                mBinding.lnButton2,
                mBinding.lnButton3,
                mBinding.lnButton4,
                mBinding.lnButton5,
                mBinding.lnButton6,
                mBinding.lnButton7,
                mBinding.lnButton8,
                mBinding.lnButton9,
                mBinding.lnButton10,
                mBinding.lnButton11,
                mBinding.lnButton12,
                mBinding.lnButton13
            )

            // forEachIndexed supplies the zero-based position that each click handler captures.
            listLn.forEachIndexed { pos, button ->
                button.onClick {
                    startAct(act, pos)
                }
            }
        }

    }
}

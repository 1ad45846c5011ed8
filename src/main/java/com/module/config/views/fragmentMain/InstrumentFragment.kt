/*
 * Builds the instrument tab: it shows a native ad in lnNative and turns five tiles into launchers
 * for the piano, challenge game, guitar, saxophone and drum screens. Each tile hands its
 * startActivity call to IntersInApp.showIntersInScreen as a callback, then logs the click under
 * one shared event name with a per-tile label. Both setups run only when activity is non-null,
 * because the ad and the intents need it as context.
 */
package com.module.config.views.fragmentMain

import android.content.Intent
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.network.ga.native_unit.NativeInApp
import com.ga.controller.network.ga.native_unit.resultNative
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.FragmentInstrumentBinding
import com.module.config.views.activities.challenge_game.ChallengeGameActivity
import com.module.config.views.activities.drum.DrumsActivity
import com.module.config.views.activities.guitar.GuitarActivity
import com.module.config.views.activities.piano.NewPianoActivity
import com.module.config.views.activities.saxophone.SaxophoneActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.onClick

class InstrumentFragment : BaseFragment<FragmentInstrumentBinding>() {

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_instrument
    }

    override fun initViews() {
        super.initViews()

        activity?.let {
            val native = NativeInApp.getInstance()
            // The ad unit id is read from FirebaseQuery for this tab, and all three callbacks are
            // empty, so ad failures, clicks and impressions change nothing in this fragment.
            native.showNative(it, mBinding.lnNative, 2, FirebaseQuery.getIdNativeTabInstrument(it), object : resultNative {

                override fun onFailed() {

                }

                override fun onClicked() {

                }

                override fun onImpression() {

                }
            })
        }
    }

    override fun onClickViews() {
        super.onClickViews()

        activity?.let { act ->
            mBinding.rltPiano.onClick {
                // The activity is started only from the callback given to showIntersInScreen, so
                // whether and when the piano screen opens depends on that call.
                IntersInApp.getInstance().showIntersInScreen(act){
                    startActivity(Intent(act, NewPianoActivity::class.java))
                }

                // This is logged on every click whether or not the callback above runs; the event
                // name is shared by all tiles and only the label differs.
                logEventsScreen("event_click_intent_tab_instrument", " intent piano")
            }

            mBinding.rltRanking.onClick {
                IntersInApp.getInstance().showIntersInScreen(act){
                    startActivity(Intent(act, ChallengeGameActivity::class.java))
                }

                logEventsScreen("event_click_intent_tab_instrument", " intent ranking")
            }

            mBinding.rltGuitar.onClick {
                IntersInApp.getInstance().showIntersInScreen(act){
                    startActivity(Intent(act, GuitarActivity::class.java))
                }

                logEventsScreen("event_click_intent_tab_instrument", " intent guitar")
            }

            mBinding.rltSaxophone.onClick {
                IntersInApp.getInstance().showIntersInScreen(act){
                    startActivity(Intent(act, SaxophoneActivity::class.java))
                }

                logEventsScreen("event_click_intent_tab_instrument", " intent saxophone")
            }

            mBinding.rltDrums.onClick {
                IntersInApp.getInstance().showIntersInScreen(act){
                    startActivity(Intent(act, DrumsActivity::class.java))
                }

                logEventsScreen("event_click_intent_tab_instrument", " intent drums")
            }

        }

    }
}

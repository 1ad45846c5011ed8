/*
 * Drives the challenge screen and the game screen it starts, with the choreographer paused so that
 * animations advance only when a helper idles the main looper. open builds the challenge screen
 * and returns its single easy fragment. Each game test taps a level, then builds the game activity
 * from the intent that tap queued. It then lets the countdown pass and moves the falling notes by
 * idling the looper and drawing frames. Together the tests cover a locked level, saved score and
 * progress, replay from the pause panel, the next song after the screen resumes, leaving during
 * the countdown, and an unlock paid for by a rewarded ad.
 */
package com.module.config.views.activities.challenge_game

import android.view.View
import com.ga.controller.network.ga.reward_unit.RewardUtils
import com.google.android.gms.ads.rewarded.RewardedAd
import com.module.config.R
import com.module.config.piano_view.framesUntil
import com.module.config.piano_view.idleFor
import com.module.config.piano_view.playRound
import com.module.config.piano_view.runFor
import com.module.config.piano_view.tap
import com.module.config.piano_view.tapKey
import com.module.config.utils.Common
import com.module.config.views.activities.play_game.PlayChallengeActivity
import com.module.config.views.dialogs.AchivementDialog
import com.module.config.views.dialogs.ExitPianoDialog
import com.module.config.views.dialogs.WatchAdsDialog
import com.module.config.views.fragment_challenge.EasyFragment
import com.module.config.views.fragment_challenge.MediumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChallengeGameActivityTest {
    private fun open(): Pair<ChallengeGameActivity, EasyFragment> {
        ShadowChoreographer.setPaused(true) // animations move only as the test lets time pass
        val activity = Robolectric.buildActivity(ChallengeGameActivity::class.java).setup().get()
        idleFor(100)
        // single() fails if the fragment manager holds no easy fragment or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<EasyFragment>().single()
    }

    @Test
    fun aLockedLevelCannotStart() {
        val (activity, easy) = open()
        easy.mBinding.layout3.tap()
        // The toast is the only visible sign of the refusal, so the test also checks that no
        // activity was started.
        assertEquals("Cannot start, level 2 is not unlocked yet!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun finishingALevelSavesItAndItsScoreAndTheAchievementsShowTheTotals() {
        val app = RuntimeEnvironment.getApplication()
        val (activity, easy) = open()
        easy.mBinding.imgButton1.tap()
        // The game is built from the intent the level tap queued, so it gets the same extras the
        // app would pass.
        val game = Robolectric.buildActivity(PlayChallengeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val b = game.mBinding
        // 4100 ms lets the start-up countdown run out, the same amount runFor(4100 + 11500) counts
        // below.
        idleFor(4100)
        b.pv.framesUntil(1) // the keyboard builds its keys when drawn
        // Ode to Joy's first note, E4 (white group 4, position 2), then its third, F4 (position 3),
        // fall onto the line.
        assertTrue(b.view.framesUntil { b.view.isButtonTouchingBottom(4, 2) })
        b.pv.tapKey(4, 2, false)
        assertTrue(b.view.framesUntil { b.view.isButtonTouchingBottom(4, 3) })
        b.pv.tapKey(4, 3, false)

        // 12 s lets the rest of the round run with no more taps, so the end panel must be showing
        // afterwards.
        idleFor(12000)
        assertEquals(View.VISIBLE, b.lnEndGame.visibility)
        assertEquals("20", b.tvScore.text.toString())
        // 20 of 150 points: one star
        assertEquals(R.drawable.star_on, shadowOf(b.star1.drawable).createdFromResId)
        assertEquals(R.drawable.star_off, shadowOf(b.star2.drawable).createdFromResId)
        assertEquals(R.drawable.star_off, shadowOf(b.star3.drawable).createdFromResId)
        // Finishing saves the song name in the easy list and adds the score to the easy total; the
        // achievement dialog then reads these saved values back.
        assertEquals(listOf("Ode to joy"), Common.getNameList(app, "remind_easy", "list_easy"))
        assertEquals(20, Common.getPosition(app, "total_score_easy"))

        activity.mBinding.tvAchive.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AchivementDialog
        assertEquals("1", dialog.mBinding.tvSongTotal.text.toString())
        assertEquals("20", dialog.mBinding.tvSongPoint.text.toString())
    }

    @Test
    fun replayFromThePausePlaysTheWholeSongOnce() {
        val (activity, easy) = open()
        easy.mBinding.imgButton1.tap()
        val b = Robolectric.buildActivity(PlayChallengeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().mBinding
        idleFor(4100)
        b.pv.framesUntil(1)
        idleFor(6000) // more than half the round
        b.icPause.performClick()
        // Replay from the pause panel must restart at the first note. playRound counts each note
        // once as it reaches the line, so 15 means no note was skipped or counted twice.
        b.lnReplay.performClick()
        assertEquals(15, b.playRound()) // Ode to Joy's notes
        // A full round is worth at most 150 points, so a replayed round must not carry the earlier
        // points over.
        assertTrue(b.tvScore.text.toString().toInt() <= 150)
    }

    @Test
    fun theNextSongStaysWhenTheScreenComesBack() {
        val (activity, easy) = open()
        easy.mBinding.imgButton1.tap()
        val game = Robolectric.buildActivity(PlayChallengeActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val b = game.get().mBinding
        // runFor advances in 100 ms steps so the countdown, the note timers and the animators all
        // fire before the end panel is checked.
        runFor(4100 + 11500) // Ode to Joy's round
        assertEquals(View.VISIBLE, b.lnEndGame.visibility)
        b.tvNextSong.tap()
        // Pausing and resuming the game screen must keep the next song rather than reload the
        // first one.
        game.pause().resume()
        assertEquals("All of me", b.tvTitle.text.toString())
    }

    @Test
    fun leavingDuringTheCountdownEndsNoRound() {
        val (activity, easy) = open()
        easy.mBinding.imgButton1.tap()
        val game = Robolectric.buildActivity(PlayChallengeActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // Home opens an exit dialog; confirming it finishes the screen while the countdown is
        // still running.
        game.get().mBinding.icHome.performClick()
        (ShadowDialog.getLatestDialog() as ExitPianoDialog).mBinding.tvExit.performClick()
        assertTrue(game.get().isFinishing)
        // The activity is fully destroyed first, so any timer still pending after 16 s would be
        // the one that ends a round and saves progress.
        game.pause().stop().destroy()
        runFor(16000) // longer than the countdown and Ode to Joy's round
        assertTrue(Common.getNameList(activity, "remind_easy", "list_easy").isEmpty())
    }

    @Test
    fun aWatchedAdUnlocksMediumLevelTwo() {
        // The flag is stored before the screen is built, so it is already in place when the level
        // pages load.
        Common.setCheck(RuntimeEnvironment.getApplication(), "check_done_list_medium", true)
        val (activity, _) = open()
        activity.mBinding.tvMedium.tap()
        runFor(1000) // the pager turns to the medium page
        val medium = activity.supportFragmentManager.fragments.filterIsInstance<MediumFragment>().single()
        // A rewarded ad is loaded before the locked level is tapped, so watching the ad has one to
        // show and can grant the reward.
        RewardedAd.fillNextLoadForTest()
        RewardUtils.getInstance().loadReward(activity)
        medium.mBinding.layout2.tap()
        (ShadowDialog.getLatestDialog() as WatchAdsDialog).mBinding.tvWatchAds.tap()
        // Once the reward is granted, both the level's cover image and its lock are hidden.
        assertEquals(View.GONE, medium.mBinding.imgMain2.visibility)
        assertEquals(View.GONE, medium.mBinding.imgLock2.visibility)
    }
}

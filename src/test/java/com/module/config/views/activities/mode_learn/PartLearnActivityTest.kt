/*
 * Opens the part-learn screen for one song under Robolectric and checks learn mode, the part
 * arrows, the speed and time dialogs, auto play and the song wheel. The expected notes are read
 * from the song's JSON asset by midis and turned into letter names by name. Each assertion
 * therefore compares the keyboard's guided key with the file itself, not with values the screen
 * computed. Every test starts from open(). Looper time and keyboard frames only advance when a
 * test asks for them with idleFor or framesUntil, so each wait in a test is part of the timing it
 * checks.
 */
package com.module.config.views.activities.mode_learn

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.module.config.piano_view.GamePianoView
import com.module.config.piano_view.entity.PianoGame
import com.module.config.piano_view.framesUntil
import com.module.config.piano_view.idleFor
import com.module.config.piano_view.listener.OnGamePianoListener
import com.module.config.piano_view.tap
import com.module.config.piano_view.tapKey
import com.module.config.utils.Common
import com.module.config.views.dialogs.MusicListDialog
import com.module.config.views.dialogs.SpeedDialog
import com.module.config.views.dialogs.TimeDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PartLearnActivityTest {
    private val song = "bridal_chorus.json"

    private fun open(): PartLearnActivity {
        // The screen finds its song through these two extras, the shown title and the asset file
        // name.
        val intent = Intent(RuntimeEnvironment.getApplication(), PartLearnActivity::class.java)
            .putExtra("name_title_music", "Bridal Chorus")
            .putExtra("name_path_music", song)
        val activity = Robolectric.buildActivity(PartLearnActivity::class.java, intent).setup().get()
        activity.mBinding.pv.framesUntil(1) // the keyboard builds its keys when drawn
        return activity
    }

    /** The song's notes as midi numbers, read straight from its file. */
    private fun midis(file: String): List<Int> {
        val text = RuntimeEnvironment.getApplication().assets.open(file).bufferedReader().readText()
        // Only the first track's notes are read, in file order, so the list holds the melody
        // exactly as the guide should step through it.
        val notes = JSONObject(text).getJSONArray("tracks").getJSONObject(0).getJSONArray("notes")
        return (0 until notes.length()).map { notes.getJSONObject(it).getInt("midi") }
    }

    /**
     * Picks the note letter from the midi number modulo 12 and the octave from the number divided
     * by 12, minus one: midi 60 gives index 0 and octave 4, so "C4"; midi 71 gives index 11 and
     * octave 4, so "B4".
     */
    private fun name(midi: Int) =
        listOf("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B")[midi % 12] + (midi / 12 - 1)

    /** Presses the key that the guide lights, and lets the guide move on. */
    private fun pressGuided(pv: GamePianoView) {
        // The !! makes the test fail at once if no key is lit.
        val key = pv.currentKey!!
        pv.tapKey(key.group, key.positionOfGroup, key.type == PianoGame.PianoKeyType.BLACK)
        idleFor(1100) // the guide moves on after the learn time, 1 s
        pv.framesUntil(1) // and the keyboard redraws its light
    }

    @Test
    fun learnGuidesTheFirstNoteAndMovesOnOnlyWhenItIsPressed() {
        val activity = open()
        val pv = activity.mBinding.pv
        // The destructuring needs at least two notes in the file.
        val (first, second) = midis(song)
        activity.mBinding.swLearn.performClick()
        val key = pv.currentKey!!
        assertEquals(name(first), key.letterName)

        pv.tapKey(4, 6, false) // B4, not the guided key
        // Runs 70 frames, so the guide has had time to move if the wrong key had advanced it.
        pv.framesUntil(70)
        assertEquals(name(first), pv.currentKey!!.letterName)

        pressGuided(pv)
        assertEquals(name(second), pv.currentKey!!.letterName)
    }

    @Test
    fun learnSwitchedOffRightAfterAPressStaysOff() {
        val activity = open()
        val pv = activity.mBinding.pv
        activity.mBinding.swLearn.performClick()
        val key = pv.currentKey!!
        // The guided key is pressed, and learn is switched off before the one-second learn time
        // runs out. After the wait no key may be guided.
        pv.tapKey(key.group, key.positionOfGroup, key.type == PianoGame.PianoKeyType.BLACK)
        activity.mBinding.swLearn.performClick()
        idleFor(1100)
        assertEquals(null, pv.currentKey)
    }

    @Test
    fun afterSwitchingPartsMidPartTheGuideFollowsTheNewPartFromItsFirstNote() {
        val activity = open()
        val pv = activity.mBinding.pv
        val notes = midis(song)
        // The expected parts are five chunks of rounded-up size. For example, 23 notes give (23 +
        // 4) / 5 = 5 per chunk, so the chunks hold 5, 5, 5, 5 and 3 notes.
        val parts = notes.chunked((notes.size + 4) / 5)
        fun nextPart() {
            idleFor(600) // past the double-tap guard
            activity.mBinding.ivNextArrow.performClick()
            pv.framesUntil(35) // the keyboard keeps drawing while it scrolls to the part's first key
        }
        activity.mBinding.swLearn.performClick()
        nextPart()
        // Three presses inside the second part, index 1, leave the guide on its fourth note,
        // parts[1][3].
        repeat(3) { pressGuided(pv) }
        assertEquals(name(parts[1][3]), pv.currentKey!!.letterName)

        nextPart()
        // Switching part in the middle of one must restart the guide at the new part's first note,
        // not carry over the old position.
        assertEquals(name(parts[2][0]), pv.currentKey!!.letterName)
        pressGuided(pv)
        assertEquals(name(parts[2][1]), pv.currentKey!!.letterName)
    }

    @Test
    fun speedAndTimeDialogsShowSixLabelledOptions() {
        val activity = open()
        activity.mBinding.tvSpeed.tap()
        val speed = ShadowDialog.getLatestDialog() as SpeedDialog
        assertEquals(listOf("2.0x", "0.5x", "1.5x", "3.0x", "4.0x", "5.0x"),
            speed.mBinding.run { listOf(tv1, tv2, tv3, tv4, tv5, tv6) }.map { it.text.toString() })
        speed.dismiss()
        activity.mBinding.tvTime.tap()
        val time = ShadowDialog.getLatestDialog() as TimeDialog
        assertEquals(listOf("0.5 s", "1 s", "2 s", "3 s", "4 s", "5 s"),
            time.mBinding.run { listOf(tv1, tv2, tv3, tv4, tv5, tv6) }.map { it.text.toString() })
    }

    @Test
    fun autoPlayPlaysTheSongToItsEndAndSwitchesItselfOff() {
        val activity = open()
        activity.mBinding.tvSpeed.tap()
        val speed = ShadowDialog.getLatestDialog() as SpeedDialog
        // The sixth option is the 5.0x entry listed in the previous test.
        speed.mBinding.tv6.tap() // 5x, so the song takes a few seconds
        speed.mBinding.tvEasy.tap()
        var pressed = 0
        // The listener counts every key click, so the count must match the number of notes in the
        // file.
        activity.mBinding.pv.setPianoListener(object : OnGamePianoListener {
            override fun onPianoInitFinish() {}
            override fun onPianoClick(type: PianoGame.PianoKeyType?, voice: PianoGame.PianoVoice?, group: Int, positionOfGroup: Int) {
                pressed++
            }
        })

        activity.mBinding.swAutoPlay.performClick()
        var waits = 0
        // The loop is capped at 1000 waits of 20 ms, so a run that never switches itself off ends
        // the loop after about 20 s of real time and fails the assertion below.
        while (activity.mBinding.swAutoPlay.isChecked && waits++ < 1000) {
            Thread.sleep(20) // the song plays on its own thread, in real time
            // Runs only the main-looper tasks that are due now, so the switch can change state
            // between sleeps.
            idleFor(0)
        }
        assertFalse(activity.mBinding.swAutoPlay.isChecked)
        assertEquals(midis(song).size, pressed)
    }

    @Test
    fun autoPlaySwitchedOffAndOnAgainAtOnceKeepsPlaying() {
        val autoPlay = open().mBinding.swAutoPlay
        autoPlay.performClick()
        idleFor(100)
        autoPlay.performClick()
        autoPlay.performClick()
        idleFor(100) // the stopped run's end must not switch the new one off
        assertTrue(autoPlay.isChecked)
        // Switches auto play off again so playback stops before the test ends.
        autoPlay.performClick()
    }

    @Test
    fun arrowsMoveBetweenThePartsAndRefuseToGoBeyondTheEnds() {
        val activity = open()
        val b = activity.mBinding
        b.swLearn.performClick()
        b.ivPreArrow.tap() // already on the first part
        b.ivNextArrow.tap()
        assertEquals(View.VISIBLE, b.tvPart2.visibility)
        assertEquals(View.INVISIBLE, b.tvPart3.visibility)

        repeat(4) { b.ivNextArrow.tap() } // the last one is past the fifth part
        assertEquals(View.VISIBLE, b.tvPart5.visibility)
        b.ivPreArrow.tap()
        assertEquals(View.VISIBLE, b.tvPart4.visibility)
        assertEquals(View.INVISIBLE, b.tvPart5.visibility)
    }

    @Test
    fun aSongChosenOnTheWheelLoads() {
        val activity = open()
        activity.mBinding.lnMusic.tap()
        val dialog = ShadowDialog.getLatestDialog() as MusicListDialog
        val wheel = dialog.mBinding.WheelPicker
        val bottom = wheel.height - 5f
        // The drag starts 5 px above the wheel's bottom edge and moves up by two thirds of its
        // height.
        val top = bottom - 2 * wheel.height / 3f // two rows of three
        for ((time, action, y) in listOf(
            Triple(0L, MotionEvent.ACTION_DOWN, bottom), Triple(100L, MotionEvent.ACTION_MOVE, top),
            Triple(1000L, MotionEvent.ACTION_MOVE, top), Triple(1000L, MotionEvent.ACTION_UP, top)
        )) {
            // The pointer reaches the top within 100 ms, then stays still until 1000 ms before
            // lifting, so the release happens at rest.
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 10f, y, 0))
        }
        // Lets the wheel settle on the row it was dragged to.
        idleFor(1000)
        dialog.mBinding.tvRename.tap()

        // The wheel starts at the first song, and the two-row drag is expected to land on index 2.
        val chosen = Common.getListData()[2]
        assertEquals(chosen.fileName, activity.fileName)
        assertTrue(activity.mBinding.tvTitle.text.endsWith(chosen.title))
        activity.mBinding.swLearn.performClick()
        assertEquals(name(midis(chosen.fileName)[0]), activity.mBinding.pv.currentKey!!.letterName)
    }

    @Test
    fun confirmingTheUnturnedWheelNamesTheSongItShows() {
        val activity = open()
        activity.mBinding.lnMusic.tap()
        (ShadowDialog.getLatestDialog() as MusicListDialog).mBinding.tvRename.tap()
        // The title is expected to end with a space followed by the first song's title, because
        // the wheel was never turned.
        assertTrue(activity.mBinding.tvTitle.text.endsWith(" " + Common.getListData()[0].title))
    }
}

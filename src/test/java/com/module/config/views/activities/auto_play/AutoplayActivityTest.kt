/*
 * Checks that picking a song in the autoplay list opens a mode dialog, and that its part and full
 * choices start the matching learn screen. That screen is given the song's file path and title as
 * extras. The list is set through Common before the screen is built, so it holds only the one
 * song.
 */
package com.module.config.views.activities.auto_play

import android.content.Intent
import android.view.View
import com.module.config.models.LearnPianoModel
import com.module.config.piano_view.idleFor
import com.module.config.piano_view.tap
import com.module.config.utils.Common
import com.module.config.views.activities.mode_learn.FullLearnActivity
import com.module.config.views.activities.mode_learn.PartLearnActivity
import com.module.config.views.dialogs.DialogModeLearnDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutoplayActivityTest {
    @Test
    fun aPickedSongOpensPartOrFullMode() {
        Common.setListFile(
            RuntimeEnvironment.getApplication(),
            arrayListOf(LearnPianoModel("Bridal Chorus", "bridal_chorus.json", "00:08"))
        )
        val activity = Robolectric.buildActivity(AutoplayActivity::class.java).setup().get()
        idleFor(100)

        // Taps the first row, then the chosen view in the dialog it opened, and returns the intent
        // that started. tap waits for the app's touch guard, so two picks in a row are not
        // dropped.
        fun pick(mode: (DialogModeLearnDialog) -> View): Intent {
            activity.mBinding.rcvSongList.findViewHolderForAdapterPosition(0)!!.itemView.tap()
            mode(ShadowDialog.getLatestDialog() as DialogModeLearnDialog).tap()
            // nextStartedActivity removes the intent it returns, so the second pick sees only its
            // own intent.
            return shadowOf(activity).nextStartedActivity
        }

        val part = pick { it.mBinding.lnPart }
        assertEquals(PartLearnActivity::class.java.name, part.component!!.className)
        assertEquals("bridal_chorus.json", part.getStringExtra("name_path_music"))
        assertEquals("Bridal Chorus", part.getStringExtra("name_title_music"))
        val full = pick { it.mBinding.lnFull }
        assertEquals(FullLearnActivity::class.java.name, full.component!!.className)
        assertEquals("bridal_chorus.json", full.getStringExtra("name_path_music"))
    }
}

/*
 * Taps two rows of the top-track list in turn. Each tap must start the game screen with the song's
 * name and position, and that intent is then fed to a real game activity to check the file it
 * loads and the title it shows.
 */
package com.module.config.views.activities.select_other_song

import com.module.config.piano_view.idleFor
import com.module.config.piano_view.tap
import com.module.config.views.activities.play_game.PlayGameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectOtherSongActivityTest {
    @Test
    fun aSongPickedFromTheListStartsTheGameWithThatSong() {
        val activity = Robolectric.buildActivity(SelectOtherSongActivity::class.java).setup().get()
        // Gives the list 100 ms to lay out before it is scrolled.
        idleFor(100)
        val list = activity.mBinding.rcvTopTrack
        for ((row, name, file) in listOf(Triple(2, "Faded", "faded.json"), Triple(11, "Little Star", "little_star.json"))) {
            // Scrolls so that the row has a view holder, because findViewHolderForAdapterPosition
            // gives null for rows that are not laid out.
            list.scrollToPosition(row)
            idleFor(100)
            list.findViewHolderForAdapterPosition(row)!!.itemView.tap()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(PlayGameActivity::class.java.name, next.component!!.className)
            assertEquals(name, next.getStringExtra("name_image_learn"))
            // The position sent is one less than the adapter row: row 2 sends 1 and row 11 sends
            // 10.
            assertEquals(row - 1, next.getIntExtra("position_learn", -1))

            // The started intent is fed to a real game activity to see what that activity loads.
            val game = Robolectric.buildActivity(PlayGameActivity::class.java, next).setup().get()
            assertEquals(file, game.fileName) // read from default/
            assertEquals(name, game.mBinding.tvTitle.text.toString())
        }
    }
}

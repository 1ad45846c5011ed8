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
    fun aSongPickedFromTheListStartsTheGame() {
        val activity = Robolectric.buildActivity(SelectOtherSongActivity::class.java).setup().get()
        idleFor(100)
        activity.mBinding.rcvTopTrack.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PlayGameActivity::class.java.name, next.component!!.className)
        assertEquals("Symphony", next.getStringExtra("name_image_learn"))
        assertEquals(0, next.getIntExtra("position_learn", -1))
    }
}

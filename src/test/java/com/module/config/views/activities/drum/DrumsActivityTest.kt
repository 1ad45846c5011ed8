/*
 * Checks the drum screen in two ways. First, each pad click loads its raw sound into the screen's
 * single media player and starts it. Second, a style picked on the style screen changes the images
 * the drum screen asks Glide to show once it resumes. Media players are watched through
 * Robolectric's shadow hooks, and Glide's requests are read from the views' tags.
 */
package com.module.config.views.activities.drum

import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import com.module.config.R
import com.module.config.views.activities.style.StyleDrumsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DrumsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachPadPlaysItsSound() {
        // Robolectric's media player needs media info for a source before it can prepare and
        // start; every source gets 500 ms here.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val players = ArrayList<MediaPlayer>()
        // Records each player as it is created. single() below then requires that setup created
        // exactly one, and every pad reuses it.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val drums = Robolectric.buildActivity(DrumsActivity::class.java).setup().get()
        val player = shadowOf(players.single())

        mapOf(
            R.id.ln_1 to R.raw.crash_1, R.id.ln_2 to R.raw.crash_1, R.id.ln_crash to R.raw.crash_2,
            R.id.hahi_1 to R.raw.openhihat, R.id.hahi_2 to R.raw.openhihat, R.id.fl_tom_1 to R.raw.tom_4,
            R.id.fl_tom_2 to R.raw.tom_3, R.id.img_tom to R.raw.tom_2, R.id.ln_bottom_1 to R.raw.kick,
            R.id.ln_bottom_2 to R.raw.kick, R.id.snare to R.raw.snare
        ).forEach { (pad, sound) ->
            drums.findViewById<View>(pad)!!.performClick()
            // The sound is expected as an android.resource URI built from the package name and the
            // raw resource id.
            val uri = Uri.parse("android.resource://${app.packageName}/$sound")
            assertEquals(DataSource.toDataSource(app, uri), player.dataSource)
            // Each pad must leave the shared player started on its own sound, not only set to it.
            assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        }
    }

    /** The image the screen asked Glide to show in this view. */
    private fun shown(view: View): Any? {
        // Glide keeps its request on the view under this tag. The request's private model field
        // holds what was passed to load, here a drawable resource id.
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }

    @Test
    fun chosenStyleShowsOnDrumScreen() {
        val screen = Robolectric.buildActivity(DrumsActivity::class.java).setup()
        val drums = screen.get()
        drums.mBinding.icStyle.performClick()
        // The drum screen is paused as it would be under the style screen, and resumed later, so
        // the chosen style is applied by its resume path.
        screen.pause()
        val style = Robolectric.buildActivity(StyleDrumsActivity::class.java, shadowOf(drums).nextStartedActivity)
            .setup().get()
        // 600 ms lets the style list lay out, so position 2 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        style.mBinding.rcvStyle.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Picking a style closes the style screen at once.
        assertTrue(style.isFinishing)

        screen.resume()
        assertEquals(R.drawable.bgr_drums_add_2, shown(drums.mBinding.imgMain))
        // These are the images expected for the style at list position 2.
        mapOf(
            R.id.crash_1 to R.drawable.img_crash_2, R.id.crash_2 to R.drawable.img_crash_2,
            R.id.crash_3 to R.drawable.img_crash_2, R.id.fl_tom_1 to R.drawable.img_floor_tom_3,
            R.id.fl_tom_2 to R.drawable.img_floor_tom_3, R.id.img_tom to R.drawable.img_floor_tom_2_3,
            R.id.img_hahi_1 to R.drawable.img_hahi_2, R.id.img_hahi_2 to R.drawable.img_hahi_2,
            R.id.img_kick_1 to R.drawable.img_floor_kick_2, R.id.img_kick_2 to R.drawable.img_floor_kick_2,
            R.id.snare to R.drawable.img_snare_2
        ).forEach { (view, image) -> assertEquals(image, shown(drums.findViewById<View>(view)!!)) }
    }
}

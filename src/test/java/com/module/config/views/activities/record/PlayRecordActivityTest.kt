/*
 * Runs the recording-playback screen under Robolectric with a 20-second recording and checks
 * playback, seeking, sharing, deletion, pausing, and what a destroyed screen stops doing. open()
 * writes a file and stores it as the only saved record. It gives the shadow retriever and shadow
 * MediaPlayer a length of 20 000 ms, collects each MediaPlayer that is created, and launches the
 * screen with the file's path and name. The tests move the main looper's clock forward so playback
 * advances, then read the position back through ExoPlayer.getPlayer().
 */
package com.module.config.views.activities.record

import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import com.module.config.R
import com.module.config.models.MicRecordModel
import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.views.dialogs.DialogDeleteItem
import java.io.File
import java.time.Duration
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlayRecordActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward by ms and runs each task that falls due. The shadow
     * player's position follows this clock, so idle(3000) plays three seconds.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private val file = File(app.externalCacheDir, "audio_1.3gp")
    /**
     * Filled by the create listener in open(). The tests use single() and size on it to check that
     * one MediaPlayer was made.
     */
    private val players = ArrayList<MediaPlayer>()

    /** Opens the screen on a stored 20 s recording. */
    private fun open(): ActivityController<PlayRecordActivity> {
        // The file only has to exist. Its length comes from the shadow metadata below, not from
        // these bytes.
        file.writeText("rec")
        // Stores this file as the only saved record, so deleting it must leave the stored list
        // empty.
        Common.setRemindMicRecord(app, arrayListOf(MicRecordModel("Take", file.path)))
        // 20000 ms is what the screen shows as 00:20, and it is also the end that the last forward
        // seek stops at.
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000")
        // Every shadow player reports 20 s of media and prepares with no delay, so playback can
        // already be running when setup() returns.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20_000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // The disc's endless turn ends at once, so its frames do not move the clock.
        ValueAnimator.setDurationScale(0f)
        // An earlier visit of this screen released the shared player.
        ExoPlayer.player = null

        val intent = Intent(app, PlayRecordActivity::class.java)
            .putExtra("record_path", file.path).putExtra("record_name", "Take")
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(PlayRecordActivity::class.java, intent).setup()
    }

    @Test
    fun playsSeeksSharesAndDeletes() {
        val screen = open().get()
        val player = shadowOf(players.single())
        // The player was given the file from the intent's path.
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(file)), player.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        // idle() runs only the tasks already due and does not move the clock, so the position
        // returned is the one the tap left.
        fun tap(id: Int): Long {
            screen.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ExoPlayer.getPlayer().currentPosition
        }
        // The expected values are 5 s steps clamped to the recording. From 3000, back gives 0.
        // From 7000, forward gives 12 000, and back returns to 7000. After 11 s more, at 18 000,
        // forward stops at the 20 000 end.
        idle(3000)
        assertEquals(0L, tap(R.id.ic_previous))
        idle(7000)
        assertEquals(12_000L, tap(R.id.ic_next))
        assertEquals(7_000L, tap(R.id.ic_previous))
        idle(11_000)
        assertEquals(20_000L, tap(R.id.ic_next))

        screen.mBinding.icShare.performClick()
        // The share tap starts a chooser, and the send intent it wraps is read back from its
        // EXTRA_INTENT.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content Uri under the app's own provider authority, not a file Uri.
        assertEquals("content", shared.scheme)
        assertEquals("${app.packageName}.provider", shared.authority)

        // Lets 600 ms pass before the delete tap, longer than the app's 500 ms guard against
        // double taps.
        idle(600)
        screen.mBinding.icDelete.performClick()
        (ShadowDialog.getLatestDialog() as DialogDeleteItem).mBinding.tvRename.performClick()
        // Confirming the delete removes the file, drops it from the saved list, empties the player
        // and closes the screen.
        assertFalse(file.exists())
        assertTrue(Common.getRemindMicRecord(app).isEmpty())
        assertEquals(0, ExoPlayer.getPlayer().mediaItemCount)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pausedRecordingPlaysOnWhereItStoppedAndShowsItsLengthInAHalfHourZone() {
        // The default zone is global to the JVM, so it is saved here and restored in finally for
        // the tests that run later.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // UTC+5:30
        try {
            val screen = open().get()
            // A length of 20 000 ms must read 00:20. Formatting it as a clock time in this +5:30
            // zone would shift the minutes and fail this check.
            assertEquals("00:20", screen.mBinding.tvTimeEnd.text.toString())
            idle(3000)
            screen.mBinding.icPlay.performClick() // pauses the recording that started by itself
            // The second tap resumes playback.
            screen.mBinding.icPlay.performClick()
            // Resuming reuses the first MediaPlayer instead of creating another.
            assertEquals(1, players.size)
            // A position of at least 3000 ms shows that playback went on from the pause point, not
            // from the start.
            assertTrue(ExoPlayer.getPlayer().currentPosition >= 3000)
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.single()).state)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aClosedScreenNoLongerFollowsThePlayer() {
        val closed = open()
        // Takes the first screen through a full close before a second one opens on the same
        // recording.
        closed.pause().stop().destroy()
        val next = open().get()
        // 2.5 s of playback shows as 00:02 on the new screen, counted in whole seconds.
        idle(2500)
        assertEquals("00:02", next.mBinding.tvTimeStart.text.toString())
        // The closed screen's start label stays at 00:00, so its progress updates ended when it
        // closed.
        assertEquals("00:00", closed.get().mBinding.tvTimeStart.text.toString())
    }
}

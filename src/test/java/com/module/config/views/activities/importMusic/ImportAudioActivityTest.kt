/*
 * Runs the import flow between the piano screen and the import screen against Robolectric fakes. A
 * content provider answers media-store queries with two cached files, and the metadata retriever
 * knows their lengths. The media player shadow reports 60 s for every source. Picking a song
 * starts it and shows its title and length on the piano. When it ends, playback moves to the next
 * song and wraps from the last to the first. Opening and leaving the import screen without a pick
 * must not add a second listener that also moves on.
 */
package com.module.config.views.activities.importMusic

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.module.config.utils.ExoPlayer
import com.module.config.views.activities.piano.NewPianoActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ImportAudioActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The device's media store, answering every query with these songs (title, path, duration). */
    private class SongStore(val rows: List<Array<Any>>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { rows.forEach { addRow(it) } }
        // The remaining operations do nothing, since the screens only query.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun pickedSongPlaysShowsOnPianoAndEndMovesToNextWrapping() {
        // Each file holds only its own name as text; the screens use its path.
        val songs = listOf("Alpha", "Beta").map { File(app.cacheDir, "$it.mp3").apply { writeText(it) } }
        // Expected on the piano as 00:02 and 01:00.
        val lengths = listOf(2_000L, 60_000L)
        ShadowContentResolver.registerProviderInternal(
            MediaStore.AUTHORITY,
            SongStore(songs.mapIndexed { i, it -> arrayOf<Any>(it.nameWithoutExtension, it.path, lengths[i]) })
        )
        songs.forEachIndexed { i, it ->
            ShadowMediaMetadataRetriever.addMetadata(
                it.path, MediaMetadataRetriever.METADATA_KEY_DURATION, lengths[i].toString()
            )
        }
        // The player reports 60 000 ms for every source, so each song ends after 60 s of looper
        // time whatever its stored length; hence the 60 and 61 s idles below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // Clears the shared player holder so nothing from an earlier test keeps playing or
        // listening.
        ExoPlayer.player = null

        // The piano opens the import screen on top of itself.
        val piano = Robolectric.buildActivity(NewPianoActivity::class.java).setup()
        // The piano is paused as it would be under the import screen it opens.
        piano.pause()
        val import = Robolectric.buildActivity(ImportAudioActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val list = import.mBinding.rcvSongList
        assertEquals(2, list.adapter!!.itemCount)
        // Row 1 is Beta, the last song, so its end exercises the wrap to the first.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(import.isFinishing)
        fun playing(song: File) {
            val player = shadowOf(players.last())
            assertEquals(DataSource.toDataSource(app, Uri.fromFile(song)), player.dataSource)
            assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        }
        playing(songs[1])

        piano.resume()
        shadowOf(Looper.getMainLooper()).idle()
        val title = piano.get().mBinding.tvTitleMusic
        assertEquals("Beta", title.text.toString())
        // 01:00 comes from Beta's 60 000 ms in the store.
        assertEquals("01:00", piano.get().mBinding.tvTime.text.toString())
        playing(songs[1])

        // Beta is the last song: its end wraps to the first, shown with its own length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("Alpha", title.text.toString())
        assertEquals("00:02", piano.get().mBinding.tvTime.text.toString())
        playing(songs[0])

        // Alpha ends into Beta; the import screen is then opened and left without a pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        playing(songs[1])
        piano.pause()
        val again = Robolectric.buildActivity(ImportAudioActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        again.get().mBinding.lnStart.performClick()
        // The second import screen is destroyed before the piano resumes, so only the piano's own
        // end-of-song handling is left.
        again.pause().stop().destroy()
        piano.resume()
        // Only the piano moves on at Beta's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // After 61 s, Beta has ended exactly once into Alpha, and the player is now on Alpha's
        // file.
        assertEquals("Alpha", title.text.toString())
        playing(songs[0])
    }
}

package com.module.config.utils

import com.module.config.piano_view.entity.PianoGame
import org.json.JSONArray
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every song file that Common's lists name ships and reads into notes: the learn songs through
 * MidiJsonParser, the game and challenge songs as PlayGameActivity and PlayChallengeActivity read
 * them (type, group, position, break), each note on a key of the game keyboard.
 */
@RunWith(RobolectricTestRunner::class)
class SongFilesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyLearnSongParsesIntoNotes() {
        for (song in Common.getListData()) {
            assertTrue(song.fileName, MidiJsonParser.parseJsonFromAssets(context, song.fileName).size >= 8)
        }
    }

    @Test
    fun everyGameAndChallengeSongHoldsNotesOnKeys() {
        val piano = PianoGame(context, 1f, 1.5, 0, 0, false, false)
        val lists = mapOf("default/" to Common.getListTopTrack(), "easy/" to Common.getListNameEasy(),
            "medium/" to Common.getListNameMedium(), "hard/" to Common.getListNameHard())
        for ((folder, songs) in lists) for (song in songs) {
            val path = folder + song.fileName
            val notes = JSONArray(context.assets.open(path).bufferedReader().use { it.readText() })
            assertTrue(path, notes.length() >= 8)
            for (i in 0 until notes.length()) {
                val note = notes.getJSONObject(i)
                val keys = if (note.getInt("type") == 0) piano.blackPianoKeys else piano.whitePianoKeys
                assertNotNull("$path #$i", keys.getOrNull(note.getInt("group"))?.getOrNull(note.getInt("position")))
                assertTrue("$path #$i", note.getInt("break") > 0)
            }
        }
    }
}

package com.module.config.utils

import android.content.Context
import com.module.config.piano_view.entity.AutoPlayEntityGame
import com.module.config.piano_view.entity.PianoGame
import org.json.JSONObject

/**
 * Reads a learn song of assets, {"tracks":[{"notes":[{"midi":60,"duration":0.5}]}]}, into the
 * notes of GamePianoView, track after track. A missing file throws IOException and bad JSON throws
 * JSONException.
 */
object MidiJsonParser {
    private const val LOWEST_MIDI = 21 // A0
    private const val HIGHEST_MIDI = 108 // C8
    private val WHITE_NOTES = intArrayOf(0, 2, 4, 5, 7, 9, 11)
    private val BLACK_NOTES = intArrayOf(1, 3, 6, 8, 10)

    fun parseJsonFromAssets(context: Context, fileName: String): List<AutoPlayEntityGame> {
        val text = context.assets.open(fileName).bufferedReader().use { it.readText() }
        val entities = ArrayList<AutoPlayEntityGame>()
        val tracks = JSONObject(text).optJSONArray("tracks") ?: return entities
        for (t in 0 until tracks.length()) {
            val notes = tracks.getJSONObject(t).optJSONArray("notes") ?: continue
            for (n in 0 until notes.length()) {
                val note = notes.getJSONObject(n)
                val midi = note.optInt("midi", 0)
                val duration = note.optDouble("duration", 0.0)
                // Notes without a midi value or a duration are skipped.
                if (midi == 0 || duration <= 0.0) continue
                entities.add(toEntity(midi, (duration * 1000).toLong()))
            }
        }
        return entities
    }

    /**
     * Maps a midi number to its key; notes beyond the 88 keys move by octaves into range. For
     * example 60 (C4) is white group 4 position 0, 61 (C#4) black group 4 position 0, 21 (A0)
     * white group 0 position 0 and 108 (C8) white group 8 position 0.
     */
    private fun toEntity(midi: Int, breakTime: Long): AutoPlayEntityGame {
        var m = midi
        while (m < LOWEST_MIDI) m += 12
        while (m > HIGHEST_MIDI) m -= 12
        val note = m % 12
        val octave = m / 12 - 1
        val black = BLACK_NOTES.indexOf(note)
        return when {
            black >= 0 -> AutoPlayEntityGame(PianoGame.PianoKeyType.BLACK, octave, if (octave == 0) 0 else black, breakTime)
            octave == 0 -> AutoPlayEntityGame(PianoGame.PianoKeyType.WHITE, 0, if (note == 9) 0 else 1, breakTime)
            else -> AutoPlayEntityGame(PianoGame.PianoKeyType.WHITE, octave, WHITE_NOTES.indexOf(note), breakTime)
        }
    }
}

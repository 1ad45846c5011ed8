/*
 * Checks two things: the language screen lists exactly these locale codes in this order, and
 * saving then applying each code makes the app resolve play_piano in that language.
 */
package com.module.config.utils

import androidx.recyclerview.widget.RecyclerView
import com.module.config.R
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.language.adapter.LanguageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {
    @Test
    fun everyListedLanguageHasItsTexts() {
        // A linked map keeps insertion order, so its keys can be compared directly with the
        // adapter's order.
        val playPiano = linkedMapOf(
            "en" to "Play piano", "hr" to "Sviraj klavir", "cs" to "Hrát na klavír", "nl" to "Piano spelen",
            "fil" to "Tumugtog ng piano", "fr" to "Jouer du piano", "de" to "Klavier spielen", "hi" to "पियानो बजाएँ",
            "id" to "Main piano", "it" to "Suona il pianoforte", "ja" to "ピアノを演奏", "ko" to "피아노 연주",
            "ms" to "Main piano", "pl" to "Graj na pianinie", "pt" to "Tocar piano", "ru" to "Играть на пианино",
            "sr" to "Свирај клавир", "es" to "Tocar el piano", "sv" to "Spela piano", "tr" to "Piyano çal",
            "vi" to "Chơi piano",
        )
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val listed = (language.requireViewById<RecyclerView>(R.id.rv_language).adapter as LanguageAdapter).list
        assertEquals(playPiano.keys.toList(), listed.map { it.code })

        val app = RuntimeEnvironment.getApplication()
        // Each code is saved and applied before its lookup, so every string is read under that
        // locale alone. associateWith keeps the key order, which the map equality below does not
        // need but which keeps failures readable.
        val read = playPiano.keys.associateWith {
            LanguageUtils.saveLanguage(app, it)
            LanguageUtils.setLocale(app)
            app.getString(R.string.play_piano)
        }
        assertEquals(playPiano, read)
    }
}

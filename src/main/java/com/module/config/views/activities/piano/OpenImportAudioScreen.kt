/*
 * Lets NewPianoActivity open the import-audio screen by starting ImportAudioActivity with an
 * explicit intent.
 */
package com.module.config.views.activities.piano

import android.content.Intent
import com.module.config.views.activities.importMusic.ImportAudioActivity

fun NewPianoActivity.openImportAudioScreen() {
    startActivity(Intent(this, ImportAudioActivity::class.java))
}

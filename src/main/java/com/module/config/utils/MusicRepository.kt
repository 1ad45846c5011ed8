package com.module.config.utils

import android.content.Context
import android.provider.MediaStore
import com.module.config.models.AudioModel
import java.io.File

/**
 * Reads the device's music from MediaStore (needs the storage or media-audio permission).
 */
class MusicRepository(private val context: Context) {
    /**
     * Songs sorted by title. A row without a file path is left out; a missing title falls back to
     * the file name.
     */
    fun getAllSongs(): ArrayList<AudioModel> {
        val songs = ArrayList<AudioModel>()
        val projection = arrayOf(
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION
        )
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            "${MediaStore.Audio.Media.IS_MUSIC} != 0",
            null,
            "${MediaStore.Audio.Media.TITLE} ASC"
        )?.use { cursor ->
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            while (cursor.moveToNext()) {
                val path = cursor.getString(pathColumn) ?: continue
                val title = cursor.getString(titleColumn) ?: File(path).nameWithoutExtension
                songs.add(AudioModel(title, path, cursor.getLong(durationColumn)))
            }
        }
        return songs
    }
}

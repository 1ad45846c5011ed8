package com.module.config.piano_view.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.module.config.piano_view.entity.Piano
import com.module.config.piano_view.entity.PianoKey
import com.module.config.piano_view.listener.OnLoadAudioListener

/**
 * The key sounds of a PianoView or PianoViewDouble: each key's raw sound (its voiceId) is loaded
 * once into the view's own SoundPool, with maxStream sounds at a time, and played on a press.
 */
class AudioUtils(
    private val context: Context,
    private val listener: OnLoadAudioListener?,
    maxStream: Int
) {
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(maxStream.coerceAtLeast(1))
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .build()

    /**
     * Raw resource id of a key's sound to its id in the pool.
     */
    private val soundIds = HashMap<Int, Int>()

    /**
     * Progress and finish follow the pool's load-complete calls, one per sound; a failed sound
     * is reported as an error and still counts towards the finish.
     */
    fun loadMusic(piano: Piano) {
        val voiceIds = (piano.whiteKeys + piano.blackKeys).flatMap { it.asList() }
            .map { it.voiceId }.filter { it != 0 }.distinct()
        if (voiceIds.isEmpty()) return
        listener?.loadPianoAudioStart()
        var loaded = 0
        soundPool.setOnLoadCompleteListener { _, _, status ->
            loaded++
            if (status != 0) listener?.loadPianoAudioError(Exception("Could not load a key sound ($status)"))
            listener?.loadPianoAudioProgress(loaded * 100 / voiceIds.size)
            if (loaded == voiceIds.size) listener?.loadPianoAudioFinish()
        }
        for (voiceId in voiceIds) {
            soundIds[voiceId] = soundPool.load(context, voiceId, 1)
        }
    }

    fun playMusic(key: PianoKey) {
        soundIds[key.voiceId]?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }

    fun release() {
        soundIds.clear()
        soundPool.release()
    }
}

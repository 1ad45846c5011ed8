package com.module.config.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.widget.SeekBar

/**
 * Ties a seek bar to the music stream volume: the bar shows the volume, a drag sets it, and while
 * registered the bar follows volume changes made elsewhere (e.g. the hardware keys).
 */
object VolumeCustom {
    private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"

    /**
     * One receiver per registering context, so a screen unregisters only its own.
     */
    private val receivers = HashMap<Context, BroadcastReceiver>()

    private fun audioManager(context: Context) =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun volume(context: Context, seekBar: SeekBar) {
        val audioManager = audioManager(context)
        seekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Registering again from the same context replaces its earlier receiver.
     */
    fun registerReceiver(context: Context, seekBar: SeekBar) {
        unregisterReceiver(context)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                seekBar.progress = audioManager(context).getStreamVolume(AudioManager.STREAM_MUSIC)
            }
        }
        val filter = IntentFilter(VOLUME_CHANGED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        receivers[context] = receiver
    }

    fun unregisterReceiver(context: Context) {
        receivers.remove(context)?.let { context.unregisterReceiver(it) }
    }
}

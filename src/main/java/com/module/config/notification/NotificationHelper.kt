/*
 * Registers one high-importance notification channel. Its id, CHANNEL_ID, is public so
 * notification builders elsewhere can post to this channel. Before Android O nothing is created.
 */
package com.module.config.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationHelper {
    const val CHANNEL_ID = "Your_Channel_ID"
    private const val CHANNEL_NAME = "Your_Channel_Name"
    private const val CHANNEL_DESCRIPTION = "Your_Channel_Description"

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, so older devices skip this whole block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
                description = CHANNEL_DESCRIPTION
            }
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            // The ?. call skips registration when the system service lookup returns null.
            notificationManager?.createNotificationChannel(channel)
        }
    }
}

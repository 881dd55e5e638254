package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Ensures that a notification channel exists on Android O+.
 */
object NotificationChannels {
    fun ensureChannel(
        context: Context,
        channelId: String,
        channelName: String
    ) {
        // Notification channels exist only from API 26, so older versions have nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channel already exists → no need to recreate
        if (nm.getNotificationChannel(channelId) != null) return

        // A channel's importance is fixed when it is created, and an existing channel with this id
        // is left untouched by the early return.
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )

        nm.createNotificationChannel(channel)
    }
}

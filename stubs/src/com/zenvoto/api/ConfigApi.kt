// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// Notification settings are read from the system for the application given to setup.
package com.zenvoto.api

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class ConfigApi(private val context: () -> Context?) {
    val notificationSettings: NotificationSettings
        get() = NotificationSettings(context()?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false)

    class NotificationSettings(val areNotificationsEnabled: Boolean)
}

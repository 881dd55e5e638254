package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * The notification channel of the tele-consultation pushes ("GARVAVO": calls, consultation
 * summaries, rating requests), or null before SDK 26 or when no such push has created it yet.
 */
fun NotificationManager.getTelemedChannel(): NotificationChannel? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getNotificationChannel("GARVAVO") else null

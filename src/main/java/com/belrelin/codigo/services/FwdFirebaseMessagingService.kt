/*
 * Receives push messages, turns them into system notifications that open MainActivity, and records
 * related state. handleIntent rewrites each non-token intent into a RemoteMessage and calls
 * onMessageReceived. That method flags a new notification, then stops if notifications are
 * disabled or the Zenvoto helper claims the message; otherwise it builds a NotificationPayload,
 * posts it through sendNotification and stores its deep link. Dependencies are injected in
 * onCreate, before any callback reads them, and the IO coroutine scope used for consult events
 * lives until onDestroy cancels it.
 */
package com.belrelin.codigo.services

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import co.obsatix.domain.models.ConsultEvent
import com.zenvoto.Zenvoto
import com.zenvoto.service.ZenvotoFirebaseMessagingServiceUtils
import com.belrelin.codigo.FwdApp
import com.belrelin.codigo.R
import com.belrelin.codigo.di.AppComponent
import com.belrelin.codigo.entry.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.ui.NotificationChannels
import app.ui.PreferenceHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.AppLogger
import app.api2.ConsultEventService
import app.api2.NotificationService
import app.session.SessionStorage
import app.notification.HasNewNotificationUseCase

class FwdFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var hasNewNotificationUseCase: HasNewNotificationUseCase

    @Inject
    lateinit var deepLinkHelper: PreferenceHolder

    @Inject
    lateinit var analyticsTracker: NotificationService

    @Inject
    lateinit var consultEventRepository: ConsultEventService

    @Inject
    lateinit var preferenceStorage: SessionStorage

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later consult
     * events can still be sent.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Builds and posts one notification from the payload; a completed consult summary also fires a
     * DocumentReady consult event in the background.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun sendNotification(context: Context, payload: NotificationPayload) {
        with(payload) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (status == "COMPLETED" && action == "CONSULT_SUMMARY") {
                coroutineScope.launch {
                    consultEventRepository.sendConsultEvent(ConsultEvent.DocumentReady)
                }
            }
            // A null or unlisted action falls to else, so the notification goes to the GENERAL
            // channel; the four listed actions use GARVAVO.
            val isGarvavo = when (action) {
                "JOIN_CALL" -> true
                "NONE", "CONSULT_SUMMARY", "RATE_CONSULT" -> true
                else -> false
            }

            val channelId = if (isGarvavo) "GARVAVO" else "GENERAL"
            val channelName = if (isGarvavo) "Garvavo" else "General"

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, updated on each post.
            val pendingIntent = PendingIntent.getActivity(
                context, 0 /* request code */, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val soundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel must exist before the builder posts to it on Android 8 and later.
            NotificationChannels.ensureChannel(context, channelId, channelName)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(ContextCompat.getColor(context, R.color.profileHeaderFirst))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setCategory("alarm")
                .setChannelId(channelId)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // An empty or null title is skipped, leaving only the body text.
            title?.takeIf { it.isNotEmpty() }?.let {
                notificationBuilder.setContentTitle(it)
            }
            // The id comes from the current time truncated to Int, so pushes posted at different
            // moments get different ids and stack instead of replacing each other.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder.build()
            )
        }
    }

    /**
     * Turns the raw intent extras into a RemoteMessage so that every push
     * is handled by onMessageReceived; falls back to the default handling otherwise.
     */
    override fun handleIntent(intent: Intent?) {
        try {
            val extras = intent?.extras
            // Token-refresh intents go to the default handler so onNewToken is still dispatched.
            if (intent != null && extras != null &&
                intent.action != "com.google.firebase.messaging.NEW_TOKEN"
            ) {
                val data = RemoteMessage.Builder("FwdFirebaseMessagingService")
                for (key in extras.keySet()) {
                    // Every extra is stringified by the template, so a null value becomes the text
                    // "null".
                    data.addData(key, "${extras[key]}")
                }
                onMessageReceived(data.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Any failure while converting falls back to the default handling rather than dropping
            // the push.
            super.handleIntent(intent)
        }
    }

    /**
     * Injection runs before super.onCreate so the lateinit fields are set before any message
     * callback.
     */
    override fun onCreate() {
        ((applicationContext as FwdApp).appComponent.value as AppComponent).inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancels any consult-event send still running when the service stops.
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val appLogger = AppLogger

        appLogger.tag("onMessageReceived")
        appLogger.debug(remoteMessage.toString())

        // The new-notification flag is set before the enabled check, so it is set even when no
        // notification is shown.
        hasNewNotificationUseCase.repository.setHasNewNotification(true)

        if (!preferenceStorage.isNotificationEnabled())
            return
        NotificationChannels.ensureChannel(this, "FWD-General", "FWD")
        // Check if notification handled by Zenvoto service,
        // if yes skip further process here
        if (ZenvotoFirebaseMessagingServiceUtils.handleMessage(
                this,
                remoteMessage
            )
        ) {
            return
        }

        // Status and action come from the data map, while title and body come from the
        // notification block, which may be null.
        val status = remoteMessage.data["status"]
        val action = remoteMessage.data["action"]
        val payload = NotificationPayload(
            status = status,
            action = action,
            title = remoteMessage.notification?.title,
            body = remoteMessage.notification?.body,
            deepLinkUrl = remoteMessage.data["deeplinkUrl"]
        )

        try {
            if (remoteMessage.data.isNotEmpty()) {
                appLogger.info("Noti.data: " + remoteMessage.data)
                appLogger.info("Noti.payload: $payload")

                val extras = Bundle()
                for ((key, value) in remoteMessage.data) {
                    extras.putString(key, value)
                }
            }
            sendNotification(this, payload)

            // A missing deep link is replaced before parsing, so setDeepLink receives a non-null
            // string; it runs only after the notification is posted.
            Uri.parse(payload.deepLinkUrl ?: "").toString().run {
                deepLinkHelper.storage.setDeepLink(this)
            }
        } catch (e: Throwable) {
            // Catches Throwable so a malformed message is logged instead of crashing the service;
            // the debug log below still runs.
            AppLogger.error(e, "Error parsing FCM message")
        }
        appLogger.tag("ZenvotoTag")
        appLogger.debug("onMessageReceived not handled by zenvoto")
    }

    data class NotificationPayload(
        val status: String?,
        val action: String?,
        val title: String?,
        val body: String?,
        val deepLinkUrl: String?
    ) {
        /**
         * Custom label in logs, with the same fields as the generated toString.
         */
        override fun toString(): String {
            return "FwdNotificationPayload(status=$status, action=$action, title=$title, body=$body, deepLinkUrl=$deepLinkUrl)"
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is passed to Zenvoto and also stored as the device id.
        Zenvoto.push.setPushToken(token)
        preferenceStorage.setDeviceId(token)
    }
}

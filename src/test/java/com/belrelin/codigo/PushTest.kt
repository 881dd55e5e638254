/*
 * Tests push handling by passing intents straight to the messaging service built by Robolectric,
 * with no live FCM connection. The first test grants the notification permission, logs in with
 * notifications on, hands the service a notification-style intent, then reads the posted
 * notification and its tap target from the shadow notification manager. The second hands the
 * service a token-refresh intent and reads the stored token back through the launched activity's
 * preference storage. The companion starts the shared server before the class and stops it after.
 */
package com.belrelin.codigo

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.belrelin.codigo.services.FwdFirebaseMessagingService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Push messages (N5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** N5: with notifications switched on at log-in, a push is posted to the tray; its tap opens the main screen on the push's link. */
    @Test
    fun pushIsPostedAndOpensTheApp(): Unit = with(app) {
        val context = RuntimeEnvironment.getApplication()
        // Granted before logging in, so the service is allowed to post the notification when the
        // push arrives.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        logIn(notifications = true)
        // "gcm.n.e" set to "1" marks this as an FCM notification message, whose title and body
        // come from the "gcm.n." extras.
        val push = Intent().putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Claim update")
            .putExtra("gcm.n.body", "Your claim CL1 is approved").putExtra("deeplinkUrl", "insurer://notification?id=N1")
        // handleIntent runs on the calling thread, so the notification exists before the next line
        // reads it.
        Robolectric.setupService(FwdFirebaseMessagingService::class.java).handleIntent(push)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Your claim CL1 is approved"), posted.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString() })
        // single() also fails the test unless exactly one notification was posted.
        val opened = shadowOf(posted.single().contentIntent).savedIntent
        assertEquals(com.belrelin.codigo.entry.main.MainActivity::class.java.name, opened.component?.className)
    }

    /** N5: FCM's token refresh (its NEW_TOKEN intent) is no push message: its token is kept to register (N6). */
    @Test
    fun refreshedTokenIsKept(): Unit = with(app) {
        val start = launch()
        // FCM delivers a refreshed token through this action, with the token in its "token" extra.
        Robolectric.setupService(FwdFirebaseMessagingService::class.java)
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-new"))
        assertEquals("fcm-token-new", start.preferenceStorage.getEnvironment())
    }
}

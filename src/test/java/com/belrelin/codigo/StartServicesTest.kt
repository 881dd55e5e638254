package com.belrelin.codigo

import android.app.DownloadManager
import android.content.Intent
import app.onboarding.otp.OtpFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zenvoto.Zenvoto
import notification.detail.NotificationDetailFragment
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import promotion.PromotionsFragment

/**
 * What the app's start sets going besides its screens: the crash log and the payment gateway (N12, N13), the token
 * refresh (N3), the marketing SDK's events (N7) and in-app messages (N9), the remote master data's update offer (N11),
 * the download-complete notice (N14) and the SMS code read (N15).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class StartServicesTest {

    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * N12, N13: the start plants the crash log's tree and initialises the payment gateway, whose answer (here: not
     * available) is logged through that tree into the crash log.
     */
    @Test
    fun startSetsUpGatewayAndCrashLog(): Unit = with(app) {
        launch()
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").toString(),
            ShadowLog.getLogsForTag("Crashlytics").any { it.msg.endsWith("MPGS init failed") })
    }

    /**
     * N3: when the access token's life has ended, the server refuses the inbox (401); the app gets a new session with
     * its refresh token and asks again: the inbox shows, and the app holds the new, valid session.
     */
    @Test
    fun expiredTokenIsRefreshed(): Unit = with(app) {
        val main = logIn()
        val old = main.preferenceStorage.getMainToken()!!.accessToken
        call("POST", "__test/expireAccessTokens")

        tapHomeBar(main, HomeBarIcon.Bell)
        see(main, "Your car policy is due for renewal")
        val new = main.preferenceStorage.getMainToken()!!.accessToken
        assertNotEquals(old, new)
        assertEquals(AppDriver.customer["name"].asString, api(main, "POST", "v1/customer/profile", "{}").asJsonObject["name"].asString)
    }

    /** N7: a marketing push tapped on the start screens ("notification_detail") opens the main screen on its message. */
    @Test
    fun marketingPushOpensItsMessage(): Unit = with(app) {
        val start = launch()
        Zenvoto.push.triggerAppEvent(context, "notification_detail",
            JSONObject(mapOf("title" to "Travel sale", "description" to "20% off travel cover this week", "image_url" to "")))

        val main = openMain(start)
        see(main, "20% off travel cover this week")
        assertTrue(topFragment(main) is NotificationDetailFragment)
        see(main, "Travel sale")
    }

    /** N7: a marketing push with no image ("image_url" left out) opens its message too. */
    @Test
    fun marketingPushWithoutImageOpensItsMessage(): Unit = with(app) {
        val start = launch()
        Zenvoto.push.triggerAppEvent(context, "notification_detail",
            JSONObject(mapOf("title" to "Travel sale", "description" to "20% off travel cover this week")))

        val main = openMain(start)
        see(main, "20% off travel cover this week")
        assertTrue(topFragment(main) is NotificationDetailFragment)
    }

    /** N9: an in-app message's button on the main screen ("DeepLink" to the offers) opens the Promotions tab. */
    @Test
    fun inAppMessageOpensPromotions(): Unit = with(app) {
        val main = guest()
        Zenvoto.inApp.triggerAppEvent(main, "DeepLink", JSONObject(mapOf("url" to "${main.getString(R.string.scheme)}://promotion")))

        assertTrue("Promotions tab, found ${topFragment(main)}", idleUntil { topFragment(main) is PromotionsFragment })
    }

    /**
     * N11: the start listens to the app's remote master data (the Firebase node): a newer version there is offered at
     * the start, and Update opens its store page.
     */
    @Test
    fun newerVersionIsOffered(): Unit = with(app) {
        call("POST", "__test/firebase/master_data/android", """{"current_version_code":97,"current_version_name":"1.1.0"}""")
        val activity = launch()
        see(activity, "New version available")

        click(activity, "Update")
        val store = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=com.belrelin.codigo", store?.dataString)
    }

    /** N11: a forced update that this version (96) already meets leaves the newer version offered at the start. */
    @Test
    fun newerVersionIsOfferedPastAMetForcedUpdate(): Unit = with(app) {
        call("POST", "__test/firebase/master_data/android", """{"current_version_code":97,"current_version_name":"1.1.0","force_update":true}""")
        see(launch(), "New version available")
    }

    /** N14: when the system's download manager reports a finished download, the main screen says so. */
    @Test
    fun finishedDownloadIsToasted(): Unit = with(app) {
        guest()
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L))
        idle()

        assertEquals(context.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast())
    }

    /** N15: the log-in code's SMS, handed over by Play services' SMS Retriever, fills the code field; submitting it logs in. */
    @Test
    fun smsCodeIsRead(): Unit = with(app) {
        val activity = toOtpStep()
        val code = otp(AppDriver.mobile)
        shadowOf(context as android.app.Application).grantPermissions(SmsRetriever.SEND_PERMISSION) // Play services' own
        context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your log-in code is $code. It expires in 5 minutes. FA+9qCX9VSu"))
        idle()

        val otp = topFragment(activity) as OtpFragment
        assertEquals(code, otp.binding.otpView.text.toString())
        tap(activity, context.getString(R.string.otp_submit_hint))
        assertTrue("logged in, found ${topFragment(activity)}", idleUntil { topFragment(activity) !is OtpFragment })
    }

    /** A guest on the main screen: welcome -> "continue as guest". */
    private fun guest() = with(app) {
        val start = toWelcome()
        click(start, context.getString(R.string.welcome_guest))
        openMain(start)
    }
}

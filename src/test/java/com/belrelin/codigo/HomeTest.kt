package com.belrelin.codigo

import android.view.MotionEvent
import android.view.View
import app.notification.list.NotificationListFragment
import notification.detail.NotificationDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home tab after the app's own log-in as the seed customer (TAN MEI LING, C1001): the policy
 * dashboard and the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** H1: the dashboard lists the customer's policies from the server (the three expiring first). */
    @Test
    fun dashboardShowsMyPolicies(): Unit = with(app) {
        val main = logIn()
        // Each row shows the policy type: TR2400123 and MC2300456 expire within 30 days, then
        // PA2200321 has cyber cover to redeem; only three rows are shown.
        see(main, "Car")
        val shown = texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Travel", "PA", main.getString(R.string.title_policy))))
        assertFalse(shown.toString(), shown.contains("Life"))
    }

    /** H3: the inbox (the home bar's bell, bound to onMainScreenInboxClicked) lists my notifications. */
    @Test
    fun inboxListsMyNotifications(): Unit = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Bell)
        see(main, "Your car policy is due for renewal")
        assertTrue(topFragment(main) is NotificationListFragment)
        assertTrue(texts(main).containsAll(listOf("Claim documents received", "Welcome aboard")))
    }

    /** H3: the first row swiped to the left shows its Delete; its tap deletes the notification, on the server too. */
    @Test
    fun swipedNotificationIsDeleted(): Unit = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Bell)
        see(main, "Your car policy is due for renewal")
        swipeAndDelete(main, "Your car policy is due for renewal")
        assertTrue(texts(main).toString(), idleUntil { "Your car policy is due for renewal" !in texts(main) })
        assertFalse(api(main, "GET", "v1/notification").toString().contains("Your car policy"))
    }

    /** H3: a delete that the server refuses (the notification went meanwhile) stops the spinner and shows the server's words. */
    @Test
    fun refusedDeleteShowsItsError(): Unit = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Bell)
        see(main, "Your car policy is due for renewal")
        api(main, "POST", "v1/notification/delete", "[\"N1\"]")
        swipeAndDelete(main, "Your car policy is due for renewal")
        see(main, "Something went wrong. Please try again.")
        assertTrue(idleUntil { (topFragment(main) as NotificationListFragment).viewModel.notificationState.loading.value == false })
    }

    /** H3: a guest's two swiped-away notifications both stay gone; H4: both that a guest opened stay read. */
    @Test
    fun guestKeepsDeletionsAndReads(): Unit = with(app) {
        val main = toWelcome().let { click(it, context.getString(R.string.welcome_guest)); openMain(it) }
        // The guest home's bar holds the bell alone (tapHomeBar wants both icons): its handler's call.
        main.onMainScreenInboxClicked()
        for (title in listOf("Travel with peace of mind", "App maintenance")) {
            see(main, title)
            tap(main, title)
            assertTrue(idleUntil { topFragment(main) is NotificationDetailFragment })
            main.onBackPressed()
            assertTrue(idleUntil { topFragment(main) is NotificationListFragment })
        }
        // The list marks read the ids kept here.
        assertEquals(listOf("G1", "G2"), (topFragment(main) as NotificationListFragment).viewModel.preferenceStorage.getCallState().value)
        swipeAndDelete(main, "Travel with peace of mind")
        assertTrue(texts(main).toString(), idleUntil { "Travel with peace of mind" !in texts(main) })
        swipeAndDelete(main, "App maintenance")
        assertTrue(texts(main).toString(), idleUntil { "App maintenance" !in texts(main) })
        idle()
        assertFalse(texts(main).toString(), "Travel with peace of mind" in texts(main))
    }

    /** Swipes the row showing [title] to the left and taps the Delete that it shows. */
    private fun swipeAndDelete(main: com.belrelin.codigo.entry.main.MainActivity, title: String) = with(app) {
        val window = main.window.decorView
        val row = ArrayList<View>().also { window.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }[0]
        val y = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.8f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_MOVE to 0.2f, MotionEvent.ACTION_UP to 0.2f)) {
            MotionEvent.obtain(0, 0, action, x * window.width, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        }
        idle()
        tap(main, main.getString(R.string.auth_inbox_delete))
    }

    /** H4: tapping a notification opens it with its text. */
    @Test
    fun notificationOpensItsDetail(): Unit = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Bell)
        see(main, "Your car policy is due for renewal")
        tap(main, "Your car policy is due for renewal")
        see(main, "Policy MC2300456 ends soon. Renew it in the app to stay covered.")
        assertTrue(topFragment(main) is NotificationDetailFragment)
    }
}

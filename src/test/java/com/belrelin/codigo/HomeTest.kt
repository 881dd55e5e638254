package com.belrelin.codigo

import app.notification.list.NotificationListFragment
import notification.detail.NotificationDetailFragment
import org.junit.AfterClass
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

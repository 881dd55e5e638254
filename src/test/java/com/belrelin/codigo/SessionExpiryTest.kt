package com.belrelin.codigo

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The session-expiry prompt and its "Extend" (A19, N1, N2). The app schedules the prompt 4.5 minutes
 * before its session ends (SessionExpiryCalculator, by the device's clock, which WorkManager reads too),
 * so this class's server hands out sessions of 4 minutes 45 seconds: the prompt comes about 15 s after
 * the log-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class SessionExpiryTest {

    companion object {
        @BeforeClass @JvmStatic fun up() {
            System.setProperty("stub.server.tokenTtl", "285")
            AppDriver.startServer()
        }

        @AfterClass @JvmStatic fun down() {
            AppDriver.stopServer()
            System.clearProperty("stub.server.tokenTtl")
        }
    }

    @get:Rule val app = AppDriver()

    /** A19, N1, N2: before the session ends the main screen asks to extend it; "Extend" gets a new session and ends the old one. */
    @Test
    fun expiringSessionIsExtended() {
        val main = app.logIn()
        val old = main.preferenceStorage.getMainToken()!!.accessToken
        app.see(main, app.context.getString(R.string.session_expiring_title), timeoutMs = 40_000)

        app.click(main, app.context.getString(R.string.extend_session))
        assertTrue("new session", app.idleUntil { main.preferenceStorage.getMainToken()?.accessToken != old })
        assertEquals(401, app.call("POST", "v1/customer/profile", "{}", old)["status"].asInt)
    }

    /** A19: a session token without an expiry counts as a 30-minute session, so the prompt comes 4.5 minutes before its end. */
    @Test
    fun tokenWithoutExpiryLastsThirtyMinutes() {
        val main = app.logIn()
        main.preferenceStorage.setMainToken(main.preferenceStorage.getMainToken()!!.copy(expiry = ""))
        assertEquals(25 * 60_000L + 30_000L, (app.context as FwdApp).getSessionExpiryTimeUseCase.getSessionExpiryMillis())
    }
}

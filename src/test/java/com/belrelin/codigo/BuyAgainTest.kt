package com.belrelin.codigo

import app.travel.repurchase.TravelRepurchaseFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Buying a past trip again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class BuyAgainTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * T5: the home page offers the past trip (the travel policy TR2400123) under "Buy again"; its
     * card opens the repurchase screen, where a traveller is added for the new trip.
     */
    @Test
    fun buyAgainFromPastTrip(): Unit = with(app) {
        val main = logIn()
        see(main, "Buy again")
        press(main, "Travel Insurance - Premium")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is TravelRepurchaseFragment })
        see(main, "0 travellers")
        press(main, "0 travellers")
        type(main, "Full name", "ONG MEI XIN")
        type(main, "S1234567A", "S9012345I")
        pressLast(main, "Continue")
        see(main, "1 traveller")
        assertTrue(texts(main).toString(), texts(main).any { it.contains("ONG MEI XIN") })
    }
}

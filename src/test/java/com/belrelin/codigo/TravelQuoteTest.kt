package com.belrelin.codigo

import android.net.Uri
import app.travel.sale.ProductSaleHostFragment
import app.travel.selectplan.ProductSelectPlanFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The travel product page: its quote, the plan choice and the start of the purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class TravelQuoteTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * T2, T3: the travel page's quote form - a single trip to Asia Pacific for one (a family would
     * show its adult and child counters), leaving and back today (after the page's reminder to buy
     * before departing) - has the server price it; the plan choice shows the server's plans priced
     * with the current promo code applied, and the chosen plan goes on to the purchase.
     */
    @Test
    fun quoteOpensPlanChoice(): Unit = with(app) {
        val main = logIn()
        main.handleDeepLink(Uri.parse("${main.getString(R.string.scheme)}://${main.getString(R.string.host_travel)}"))
        see(main, "Single trip")
        press(main, "Single trip")
        click(main, "Asia Pacific")
        press(main, "Family")
        see(main, "Child(ren)")
        press(main, "Individual")
        press(main, "Leaving Singapore on")
        click(main, "OK")
        press(main, "Arriving in Singapore on")
        click(main, "OK")
        click(main, "Get a quote")
        see(main, "Friendly reminder")
        click(main, main.getString(R.string.btn_ok))
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSelectPlanFragment })
        see(main, "Prestige")
        // Prestige, 1 day in Asia Pacific: S$6.10 before the 15% off, S$5.66 due after it (with GST).
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Applied promo! TRAVEL15", "Basic", "Premium", "S$5.66", "S$6.10")))
        press(main, "Prestige")
        click(main, "Confirm and pay")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSaleHostFragment })
    }
}

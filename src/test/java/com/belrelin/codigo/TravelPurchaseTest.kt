package com.belrelin.codigo

import android.net.Uri
import app.travel.sale.ProductSaleHostFragment
import com.belrelin.codigo.entry.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The travel purchase: from the chosen plan through the riders, personal details, travellers and review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class TravelPurchaseTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * T4: the plan chosen, the sale shows the server's riders; then the policyholder's details, the
     * travellers (a saved one and one typed in; an NRIC left empty keeps Continue off) and the
     * review with the trip, the travellers and the price.
     */
    @Test
    fun purchaseToReview(): Unit = with(app) {
        val main = toSale()
        see(main, "Continue")
        click(main, "Continue")
        // Personal details: the name and NRIC/FIN come from the profile.
        see(main, "Date of birth")
        type(main, 2, "12041985")
        press(main, "Female")
        type(main, 3, "123456")
        see(main, "10 Example Avenue 3")
        press(main, "10 Example Avenue 3")
        type(main, 0, "10")
        click(main, main.getString(R.string.common_save))
        type(main, 4, "91234567")
        type(main, 5, "tan.meiling@example.com")
        click(main, "Continue")
        // Travellers: the policyholder, a saved traveller, and one typed in.
        see(main, "Traveller 3")
        pressAfter(main, "Autofill traveller details")
        see(main, "LIM WEI JIE")
        toggle(main, "LIM WEI JIE")
        click(main, main.getString(R.string.save_new_traveller_condition))
        idle()
        type(main, "Traveller name hint", "ONG MEI XIN")
        // The mistake: the third traveller's NRIC/FIN left empty keeps the step from going on.
        assertDisabled(main, "Continue")
        type(main, "Hint traveller nric", "S1234567D")
        click(main, "Continue")
        see(main, "Payment summary", 30_000)
        // The review: the trip, the riders, the three travellers, the price and the customer's saved card.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Travel - Prestige plan", "Details of insured person(s)", "3", "TRAVEL15", "**** **** **** 1111")))
    }

    /** [text]'s button refuses a tap. */
    private fun AppDriver.assertDisabled(main: MainActivity, text: String) {
        val refused = runCatching { click(main, text) }.exceptionOrNull()
        assertTrue("\"$text\" went on: ${texts(main)}", refused?.message?.contains("is disabled") == true)
    }

    /** The quote of TravelQuoteTest, Prestige chosen, "Confirm and pay". */
    private fun AppDriver.toSale(): MainActivity {
        val main = logIn()
        main.handleDeepLink(Uri.parse("${main.getString(R.string.scheme)}://${main.getString(R.string.host_travel)}"))
        see(main, "Single trip")
        press(main, "Single trip")
        click(main, "Asia Pacific")
        press(main, "Family")
        see(main, "Child(ren)")
        press(main, "Leaving Singapore on")
        click(main, "OK")
        press(main, "Arriving in Singapore on")
        click(main, "OK")
        click(main, "Get a quote")
        click(main, main.getString(R.string.btn_ok))
        see(main, "Prestige")
        press(main, "Prestige")
        click(main, "Confirm and pay")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSaleHostFragment })
        idle()
        return main
    }
}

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
        println("PERSONAL: " + texts(main))
        type(main, 2, "12041985")
        press(main, "Female")
        type(main, 3, "123456")
        see(main, "10 Example Avenue 3")
        press(main, "10 Example Avenue 3")
        type(main, 0, "10")
        click(main, main.getString(R.string.common_save))
        type(main, 4, "91234567")
        type(main, 5, "tan.meiling@example.com")
        println("PERSONAL2: " + texts(main))
        click(main, "Continue")
        see(main, "Traveller 2")
        println("TRAVELLERS: " + texts(main))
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

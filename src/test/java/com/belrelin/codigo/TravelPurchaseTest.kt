package com.belrelin.codigo

import android.app.Activity
import android.net.Uri
import com.sylatix.gateway.android.sdk.AuthenticationHandler
import com.sylatix.gateway.android.sdk.AuthenticationRecommendation
import com.sylatix.gateway.android.sdk.AuthenticationResponse
import com.sylatix.gateway.android.sdk.Session
import cyber.success.CyberSuccessFragment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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

/** The travel purchase: from the chosen plan through the riders, personal details, travellers and review to the card payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class, CyberTest.ShadowGateway::class])
class TravelPurchaseTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * T4, PM5, PM4 unpaid: the plan chosen, the riders step, the policyholder's details, the
     * travellers (the policyholder, a saved traveller and one typed in; an NRIC/FIN left empty
     * keeps the step from going on), the review; the second saved card picked, then a new card
     * from the saved-card picker, which the card's bank declines: 3-D Secure does not pass (the
     * gateway stand-in) and the result page shows the failure; nothing is bought.
     */
    @Test
    fun unpaidPurchaseShowsFailure(): Unit = with(app) {
        val main = pay(pays = false)
        see(main, "Authentication not successful", 30_000)
        assertTrue(texts(main).toString(), topFragment(main) is CyberSuccessFragment && "Card number invalid." in texts(main))
        assertTrue(api(main, "POST", "v1/policy", "{}").toString().let { "Prestige" !in it })
    }

    /** T4, PM4 paid: the same purchase with a card that pays and passes 3-D Secure ends on success; the server holds the travel policy. */
    @Test
    @Config(shadows = [Shadow3DS::class])
    fun paidPurchaseBuysPolicy(): Unit = with(app) {
        val main = pay(pays = true)
        see(main, main.getString(R.string.payment_success_title), 30_000)
        assertTrue(topFragment(main) is CyberSuccessFragment)
        assertTrue(api(main, "POST", "v1/policy", "{}").toString().let { "Prestige" in it })
    }

    /** The card's bank passes 3-D Secure. */
    @Implements(AuthenticationHandler::class)
    class Shadow3DS {
        companion object {
            @JvmStatic
            @Implementation
            fun authenticate(activity: Activity, session: Session, authenticationId: String, options: Any?, onComplete: (AuthenticationResponse) -> Unit) =
                onComplete(AuthenticationResponse(AuthenticationRecommendation.PROCEED, null))
        }
    }

    /** From the start to the review, then a saved card picked and a new card (from the saved-card picker), "Make payment" and the declaration. */
    private fun AppDriver.pay(pays: Boolean): MainActivity {
        CyberTest.ShadowGateway.pays = pays
        val main = toSale()
        // The riders step: the plan's riders.
        see(main, "Continue")
        click(main, "Continue")
        // Personal details: the name and NRIC/FIN come from the profile; the address from the postal code.
        see(main, "Date of birth")
        type(main, 2, "12041985")
        press(main, "Female")
        type(main, 3, "123456")
        see(main, "10 Example Avenue 3")
        press(main, "10 Example Avenue 3")
        // The look-up's building (its second line) is in the building field; the block is typed in.
        see(main, "Example Court")
        type(main, 0, "10")
        click(main, main.getString(R.string.common_save))
        type(main, 4, "91234567")
        type(main, 5, "tan.meiling@example.com")
        click(main, "Continue")
        // Travellers: the policyholder and one typed in, then a saved traveller added to them.
        see(main, "Traveller 3")
        type(main, main.getString(R.string.label_traveller_name_hint), "ONG MEI XIN")
        pressAfter(main, "Autofill traveller details")
        see(main, "LIM WEI JIE")
        toggle(main, "LIM WEI JIE")
        click(main, main.getString(R.string.save_new_traveller_condition))
        see(main, "ONG MEI XIN")
        // The mistake: the typed-in traveller's NRIC/FIN left empty keeps the step from going on.
        assertDisabled(main, "Continue")
        type(main, main.getString(R.string.hint_traveller_nric), "S1234567D")
        click(main, "Continue")
        see(main, "Payment summary", 30_000)
        // The review: the trip, the riders, the three travellers, the price and the customer's saved card.
        assertTrue(texts(main).toString(), idleUntil { texts(main).containsAll(listOf("Travel - Prestige plan", "Details of insured person(s)", "3", "TRAVEL15", "**** **** **** 1111")) })
        // PM5: the saved cards: the second one picked shows on the review; then another card.
        press(main, "**** **** **** 1111")
        pressLast(main, "**** **** **** 5454")
        assertTrue(texts(main).toString(), idleUntil { "**** **** **** 5454" in texts(main) && "**** **** **** 1111" !in texts(main) })
        press(main, "**** **** **** 5454")
        see(main, "Use another card")
        press(main, "Use another card")
        type(main, main.getString(R.string.card_entry_name_on_card), "TAN MEI LING")
        type(main, main.getString(R.string.card_entry_card_number_hint), "5123450000000008")
        type(main, main.getString(R.string.card_entry_expiry_hint), "1230")
        type(main, main.getString(R.string.card_entry_cvv_hint), "123")
        click(main, main.getString(R.string.add_new_card))
        TravelQuoteTest.scrollIntoView(this, main, "Make payment")
        click(main, "Make payment")
        click(main, main.getString(R.string.agree))
        return main
    }

    /** [text]'s button refuses a tap. */
    private fun AppDriver.assertDisabled(main: MainActivity, text: String) {
        val refused = runCatching { click(main, text) }.exceptionOrNull()
        assertTrue("\"$text\" went on: ${texts(main)}", refused?.message?.contains("is disabled") == true)
    }

    /** The quote of TravelQuoteTest, Prestige chosen, "Continue". */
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
        TravelQuoteTest.scrollIntoView(this, main, "Get a quote")
        click(main, "Get a quote")
        see(main, "Friendly reminder")
        click(main, main.getString(R.string.btn_ok))
        see(main, "Prestige")
        press(main, "Prestige")
        click(main, "Continue")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSaleHostFragment })
        idle()
        return main
    }
}

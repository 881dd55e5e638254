package com.belrelin.codigo

import app.travel.repurchase.TravelRepurchaseFragment
import app.travel.sale.ProductSaleHostFragment
import co.obsatix.domain.models.product.travel.OriginatingFrom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
     * card opens the repurchase screen, where a traveller is added for the new trip (once with a
     * wrong NRIC); Next reprices the trip and opens the purchase with it.
     */
    @Test
    fun buyAgainFromPastTrip(): Unit = with(app) {
        val main = logIn()
        see(main, "Buy again")
        press(main, "Travel Insurance - Premium")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is TravelRepurchaseFragment })
        see(main, "0 travellers")
        // The new trip's dates (today, a single trip): each pick reprices it, and with the
        // returning date not yet picked the server cannot price it.
        val repurchase = topFragment(main) as TravelRepurchaseFragment
        press(main, "Leaving Singapore on")
        click(main, "OK")
        see(main, "Travel dates are required (yyyy-MM-dd or dd-MM-yyyy).")
        click(main, "OK")
        press(main, "Arriving in Singapore on")
        click(main, "OK")
        press(main, "0 travellers")
        type(main, "Full name", "ONG MEI XIN")
        // The mistake: an NRIC whose check letter is wrong is refused until it is corrected.
        type(main, "S1234567A", "S9012345A")
        see(main, "Invalid NRIC/FIN")
        type(main, "S9012345A", "S9012345I")
        pressLast(main, "Continue")
        see(main, "1 traveller")
        assertTrue(texts(main).toString(), texts(main).any { it.contains("ONG MEI XIN") })
        // Next (enabled once the new traveller is priced) reprices the trip and goes on into the
        // purchase with it and its one traveller.
        click(main, "Continue")
        assertTrue("${topFragment(main)}: ${texts(main)}", idleUntil { topFragment(main) is ProductSaleHostFragment })
        val trip = repurchase.viewModel.uiState.value.nativePurchasePayload
        assertEquals(OriginatingFrom.Repurchase, trip.flow)
        assertEquals(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date()), trip.travelFactors.travelStartDate)
        assertEquals(1, trip.travelFactors.noOfAdults)
        assertTrue(trip.toString(), trip.policyPlan.premiumDue > 0)
    }
}

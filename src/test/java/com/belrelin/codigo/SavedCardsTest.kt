/*
 * Logs in and goes from Profile to the saved-cards list on the stub server, makes the card ending
 * 5454 the default, checks that its detail refuses removal, then removes the card ending 1111.
 * Each step ends by reading the server's card list back.
 */
package com.belrelin.codigo

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved payment cards, from the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class SavedCardsTest {
    companion object {
        /**
         * The server starts once before the class's tests and stops after all of them, so the
         * tests share its state.
         */
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    /**
     * JUnit builds a new test instance for each test, so each test gets its own driver.
     */
    @get:Rule val app = AppDriver()

    /**
     * PM1: Profile -> Saved cards lists the server's cards; the Mastercard is made the default card,
     * whose removal the detail then refuses; the Visa is removed: the server keeps the Mastercard alone.
     */
    @Test
    fun setDefaultThenRemoveCard(): Unit = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, main.getString(R.string.credit_card_landing))
        click(main, main.getString(R.string.credit_card_landing))
        // The list loads asynchronously: idleUntil waits for a text ending in 5454, and on failure
        // the message shows the texts that were seen.
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.endsWith("5454") } })
        press(main, "5454") { it.endsWith("5454") }
        see(main, "This payment method will be auto-selected to pay for your purchases.")
        pressAfter(main, "This payment method will be auto-selected to pay for your purchases.")
        // Each call fetches the cards afresh, so the checks see the server's state after each
        // action.
        val cards = { api(main, "GET", "v1/customer/GetSavedCards").asJsonArray.map { it.asJsonObject } }
        // The check passes only when the server flags CARD02 as the default, not just when the
        // screen shows it.
        assertTrue(cards().toString(), idleUntil { cards().any { it["id"].asString == "CARD02" && it["isDefault"].asBoolean } })
        see(main, "This is your default card")
        see(main, "To remove this card, please set another card as default")
        main.onBackPressed()
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.endsWith("1111") } })
        press(main, "1111") { it.endsWith("1111") }
        see(main, main.getString(R.string.edit_promocode_remove_button))
        click(main, main.getString(R.string.edit_promocode_remove_button))
        // The list must equal CARD02 alone, so the removal took only the other card.
        assertTrue(cards().toString(), idleUntil { cards().map { it["id"].asString } == listOf("CARD02") })
    }
}

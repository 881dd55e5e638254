/*
 * Drives the profile's saved-traveller screen against the test server: logs in, opens Manage
 * travellers, adds a traveller, deletes the seeded one, and checks the server's saved list and the
 * screen after each step.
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

/** Saved travellers, from the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class TravellersTest {
    /**
     * One server serves every test of the class: it is started before the first test and stopped
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * T6: Profile -> Manage travellers: a traveller added, then the saved one deleted through the
     * title bar's delete action: the server keeps the new traveller only.
     */
    @Test
    fun addThenDeleteSavedTraveller(): Unit = with(app) {
        val main = logIn()
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, main.getString(R.string.setting_manage_travelers))
        click(main, main.getString(R.string.setting_manage_travelers))
        // Waits for the seeded traveller to show, so the list has loaded before the add.
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.startsWith("LIM WEI JIE") } })
        press(main, main.getString(R.string.add_traveller))
        type(main, main.getString(R.string.traveller_full_name), "ONG MEI XIN")
        type(main, main.getString(R.string.traveller_nric), "S9012345I")
        press(main, main.getString(R.string.common_save))
        // Re-reads the server's list on each call, so idleUntil keeps polling until the save
        // reaches the server.
        val saved = { api(main, "GET", "v1/policy/GetNativeTravelSavedTraveller").toString() }
        assertTrue(saved(), idleUntil { saved().contains("ONG MEI XIN") })
        val second = "${main.getString(R.string.add_traveller)} (2)"
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.trim() == second } })
        pressAfter(main, second)
        pressAfter(main, texts(main).first { it.startsWith("LIM WEI JIE") })
        click(main, "Yes, delete")
        // Checks both names together, so deleting the new traveller or both of them fails the
        // test.
        assertTrue(saved(), idleUntil { !saved().contains("LIM WEI JIE") && saved().contains("ONG MEI XIN") })
        assertTrue(texts(main).toString(), idleUntil { texts(main).none { it.startsWith("LIM WEI JIE") } })
    }
}

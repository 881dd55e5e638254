package com.belrelin.codigo

import android.view.View
import app.locate.LocateFragment
import app.ui.timepicker.MaidTravelFilterFragment
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Locate a clinic or workshop, from the Help tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class, AppDriver.ShadowMapsInitializer::class])
class CareTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** D10: Help -> Locate clinic or workshop offers the clinic types and the server's workshop categories; the maid clinics filter by area. */
    @Test
    fun locateOffersCategories(): Unit = with(app) {
        val main = logIn()
        openLocate(main)
        see(main, "Authorised workshop")
        assertTrue(topFragment(main) is LocateFragment)
        assertTrue(texts(main).containsAll(listOf("Windscreen", main.getString(R.string.maid_clinic))))
        // Maid clinic -> filter: an area picked from the dropped list and applied lists that area's clinics.
        filterMaidClinics(main, "Central")
        // The unfiltered list stays on screen until the filtered search answers.
        assertTrue("Central's clinics only: ${texts(main)}", idleUntil { texts(main).let { "Example Family Clinic" in it && "West Side Medical" !in it } })
    }

    /** D10: the maid clinics' filter, opened again after an area was applied, still shows that area. */
    @Test
    fun maidFilterKeepsItsArea(): Unit = with(app) {
        val main = logIn()
        openLocate(main)
        val (locate, first) = filterMaidClinics(main, "Central")
        see(main, "Example Family Clinic")
        tapView(main, locate.binding.closeImage)
        see(main, main.getString(R.string.locate_filter_apply))
        assertTrue(idleUntil { maidFilter(locate).let { it != null && it !== first && it.binding.firstDropdown.text.toString() == "Central" } })
    }

    /** D11: a workshop category lists the server's workshops of that category. */
    @Test
    fun workshopCategoryListsItsWorkshops(): Unit = with(app) {
        val main = logIn()
        openLocate(main)
        see(main, "Authorised workshop")
        click(main, "Authorised workshop")
        see(main, "Example Motor Works")
        assertTrue(topFragment(main) is LocateDetailFragment)
        assertTrue(texts(main).contains("Central Auto Repair"))
        // The windscreen specialist is in the other category.
        assertFalse(texts(main).contains("Clear View Windscreens"))
    }

    /** Maid clinic -> its filter sheet: [area] picked from the dropped list and applied. Gives the clinics' screen and that sheet. */
    private fun AppDriver.filterMaidClinics(main: MainActivity, area: String): Pair<LocateDetailFragment, MaidTravelFilterFragment> {
        click(main, main.getString(R.string.maid_clinic))
        assertTrue(idleUntil { topFragment(main) is LocateDetailFragment })
        val locate = topFragment(main) as LocateDetailFragment
        tapView(main, locate.binding.closeImage)
        see(main, main.getString(R.string.locate_filter_apply))
        val sheet = maidFilter(locate)!!
        pick(main, sheet.binding.firstDropdown, area)
        click(main, main.getString(R.string.locate_filter_apply))
        return locate to sheet
    }

    private fun maidFilter(locate: LocateDetailFragment) =
        locate.parentFragmentManager.findFragmentByTag(MaidTravelFilterFragment::class.java.name) as MaidTravelFilterFragment?

    private fun AppDriver.openLocate(main: MainActivity) {
        openTab(main, "Help")
        see(main, "Locate clinic or workshop")
        click(main, "Locate clinic or workshop")
    }
}

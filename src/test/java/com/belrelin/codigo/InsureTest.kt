package com.belrelin.codigo

import app.product.list.ProductDiffCallback
import co.obsatix.domain.models.product.Product
import feature.products.pager.ProductPagerFragment
import travel.purchase.TravelProductPageFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Insure tab: the product categories and their products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class InsureTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * T1: the Insure tab shows the server's product categories as tabs and the products of the
     * first (Travel); the travel product opens the travel page with the server's trip types,
     * regions and insured options.
     */
    @Test
    fun insureTabOpensTravelPage(): Unit = with(app) {
        val main = logIn()
        openTab(main, "Insure")
        see(main, "Single trip and annual plans.")
        assertTrue(topFragment(main) is ProductPagerFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Travel", "Car", "Maid", "Personal Accident")))
        click(main, "Single trip and annual plans.")
        see(main, "Asia Pacific")
        assertTrue(topFragment(main) is TravelProductPageFragment)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Single trip", "Annual multi-trip", "Worldwide", "Family")))
    }

    /** The product list's diff: a product that keeps its id is the same row, redrawn when a field changes. */
    @Test
    fun changedProductIsSameRow() {
        val travel = Product("1", "Travel", "", "Single trip and annual plans.", "Travel", "1", null, "")
        val changed = travel.copy(desc = "Annual plans only.")
        assertTrue(ProductDiffCallback.areItemsTheSame(travel, changed))
        assertFalse(ProductDiffCallback.areContentsTheSame(travel, changed))
    }
}

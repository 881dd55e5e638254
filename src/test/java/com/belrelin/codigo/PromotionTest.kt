package com.belrelin.codigo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.referral.ReferralFragment
import news.detail.OfferDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Promotions tab: the offers and promo codes, an offer's detail and its referral call to action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class PromotionTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /**
     * PR1, PR2, PR3: the tab lists the server's live offers for members (the ended one left out); the referral
     * offer opens its detail (from the server), whose "Refer now" opens the referral page.
     */
    @Test
    fun offerLeadsToReferral(): Unit = with(app) {
        val main = logIn()
        main.findViewById<View>(R.id.promotionsTab)!!.performClick()
        // The offers follow the promo codes: the list is scrolled to its end.
        see(main, "15% off all travel plans")
        val list = topFragment(main)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        see(main, "Refer a friend, earn \$20")
        assertTrue(texts(main).toString(), !texts(main).contains("Car insurance from \$1.50 a day"))
        // The offer's row opens its detail through the row's button.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> views(r).any { (it as? TextView)?.text?.toString()?.trim() == "Refer a friend, earn \$20" } }
        views(row).first { it is com.google.android.material.button.MaterialButton }.performClick()
        idle()
        see(main, "Share your link; both of you get \$20 when your friend buys a policy.")
        assertTrue(topFragment(main) is OfferDetailFragment)
        click(main, "Refer now")
        // The seed customer owns policies: the referral page shows the owner's earnings.
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.contains("You have earned \$40 to-date") } })
        assertTrue(topFragment(main) is ReferralFragment)
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}

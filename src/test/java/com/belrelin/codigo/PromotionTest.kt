package com.belrelin.codigo

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.referral.ReferralFragment
import app.referral.history.ReferralHistoryFragment
import app.referral.paynow.ReferralPayNowFragment
import app.webview.ProductDetailWebViewFragment
import com.belrelin.codigo.entry.main.MainActivity
import com.google.gson.JsonObject
import news.detail.OfferDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        openTab(main, "Promotions")
        // The offers follow the promo codes: the list is scrolled to its end.
        see(main, "15% off all travel plans")
        val list = topFragment(main)!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        see(main, "Refer a friend, earn \$20")
        assertTrue(texts(main).toString(), !texts(main).contains("Car insurance from \$1.50 a day"))
        // The offer's own "Find out more" (the rows' buttons come in the list's order) opens its detail.
        val findOutMore = main.getString(R.string.lbl_find_out_more_without_arrow)
        click(main, findOutMore, texts(main).takeWhile { it != "Refer a friend, earn \$20" }.count { it == findOutMore })
        see(main, "Share your link; both of you get \$20 when your friend buys a policy.")
        assertTrue(topFragment(main) is OfferDetailFragment)
        click(main, "Refer now")
        // The seed customer owns policies: the referral page shows the owner's earnings.
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.contains("You have earned \$40 to-date") } })
        assertTrue(topFragment(main) is ReferralFragment)
    }

    /**
     * PR3 for an insured person (no policy of their own): "My referrals" shows the insured person's page, which greets
     * them by name; "Refer a friend" opens the referral web page of the master data.
     */
    @Test
    fun insuredPersonRefersFriend(): Unit = with(app) {
        val who = AppDriver.customer("C9002")
        val main = logIn(who)
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, "Hi, " + who["preferredName"].asString)
        click(main, main.getString(R.string.common_my_referrals))
        val greeting = main.getString(R.string.msg_refer_and_earn_subheading, who["name"].asString)
        see(main, greeting)
        val label = allViewsOf(main).filterIsInstance<android.widget.TextView>().first { it.isShown && it.text.toString() == greeting }
        assertTrue("the greeting has no size", label.width > 0 && label.height > 0)
        click(main, main.getString(R.string.referral_insured_action))
        assertTrue("${topFragment(main)}", idleUntil { topFragment(main) is ProductDetailWebViewFragment })
        val web = topFragment(main)!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(server.url() + "referral", shadowOf(web).lastLoadedUrl)
    }

    /** PR6: a promo code's "get a quote" opens the product's quote page (from the server) in the app's web view. */
    @Test
    fun promoCodeOpensQuotePage(): Unit = with(app) {
        val main = logIn()
        openTab(main, "Promotions")
        see(main, "15% off all travel plans")
        // That promo code's own "Get a quote" (each row's buttons follow its title).
        val quote = main.getString(R.string.promo_code_get_a_quote)
        click(main, quote, texts(main).takeWhile { it != "15% off all travel plans" }.count { it == quote })
        assertTrue("${topFragment(main)}", idleUntil { topFragment(main) is ProductDetailWebViewFragment })
        val web = topFragment(main)!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://${main.getString(R.string.host)}/travel-insurance/quote", shadowOf(web).lastLoadedUrl)
    }

    /** PR4: the owner's referral page -> referral history lists the server's rewards, paid and pending, with their dates. */
    @Test
    fun referralHistoryListsRewards(): Unit = with(app) {
        val main = openOwnerReferrals()
        click(main, main.getString(R.string.referral_owner_history))
        assertTrue(idleUntil { topFragment(main) is ReferralHistoryFragment })
        see(main, "+\$20 referral rewards")
        see(main, main.getString(R.string.referral_rewarded))
        see(main, main.getString(R.string.referral_pending))
        // The paid reward's purchase and payout days (the seed's today-40 and today-20), as the row writes them.
        val day = { n: Long -> java.time.LocalDate.now().minusDays(n).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")) }
        see(main, day(40))
        see(main, day(20))
    }

    /** PR5: the owner's referral page -> PayNow: a mobile number is saved on the server and shows when PayNow opens again. */
    @Test
    fun payNowSavedForRewards(): Unit = with(app) {
        val main = openOwnerReferrals()
        click(main, main.getString(R.string.referral_owner_paynow))
        assertTrue(idleUntil { topFragment(main) is ReferralPayNowFragment })
        type(main, main.getString(R.string.referral_paynow_mobile_hint), "8765 4321")
        click(main, main.getString(R.string.referral_paynow_save))
        assertTrue(idleUntil { topFragment(main) !is ReferralPayNowFragment })
        val saved = call("GET", "__test/customer?id=" + AppDriver.customer["id"].asString).getAsJsonObject("data").getAsJsonObject("paynow")
        assertEquals("87654321", saved["paymentIdentifier"].asString)
        click(main, main.getString(R.string.referral_owner_paynow))
        assertTrue(idleUntil { (topFragment(main) as? ReferralPayNowFragment)?.binding?.etPhone?.text?.toString()?.replace(" ", "") == "87654321" })
    }

    /** PR3 for LIM WEI, whom the seed gave no referral: "Share your link" shares a message that holds his own link. */
    @Test
    fun ownerSharesOwnLink(): Unit = with(app) {
        val who = AppDriver.customer("C9001")
        val main = openOwnerReferrals(who, 0)
        click(main, main.getString(R.string.referral_owner_share))
        val started = shadowOf(main).nextStartedActivity
        val share = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(server.url() + "r/" + who["id"].asString))
    }

    /** PR5 for LIM WEI, who has no PayNow: the page opens with no error, and a wrong NRIC/FIN shows why it is not sent. */
    @Test
    fun payNowMistakeShowsWords(): Unit = with(app) {
        val main = openOwnerReferrals(AppDriver.customer("C9001"), 0)
        click(main, main.getString(R.string.referral_owner_paynow))
        assertTrue(idleUntil { topFragment(main) is ReferralPayNowFragment })
        click(main, main.getString(R.string.referral_paynow_nric_option))
        type(main, main.getString(R.string.referral_paynow_nric_hint), "S1234567A")
        click(main, main.getString(R.string.referral_paynow_save))
        see(main, main.getString(R.string.input_error_nric_invalid))
        assertTrue(texts(main).toString(), main.getString(R.string.error_network_desc) !in texts(main))
    }

    private fun allViewsOf(main: MainActivity): List<android.view.View> =
        generateSequence(listOf<android.view.View>(main.window.decorView)) { level ->
            level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }.ifEmpty { null }
        }.flatten().toList()

    /** Profile -> "My referrals": the seed customer (and [who]) owns policies, so the page is the owner's. */
    private fun openOwnerReferrals(who: JsonObject = AppDriver.customer, earned: Int = 40): MainActivity = with(app) {
        val main = logIn(who)
        tapHomeBar(main, HomeBarIcon.Avatar)
        see(main, "Hi, " + who["preferredName"].asString)
        click(main, main.getString(R.string.common_my_referrals))
        assertTrue(texts(main).toString(), idleUntil { texts(main).any { it.contains("You have earned \$$earned to-date") } })
        main
    }
}

package com.belrelin.codigo

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.webkit.WebView
import android.widget.ProgressBar
import app.consultation.viewmodel.SignupFragment
import app.ui.terms.TermsConditionsFragment
import app.webview.ProductDetailWebViewFragment
import com.belrelin.codigo.entry.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import renewal.car.pdf.WordingPolicyPDFFragment

/** Jobs that open a web page or a document: renewal, the IH portal, home check-up booking, wordings, terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class WebPageTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** PO14 + H6: the car policy's sheet -> Renew now -> confirm -> its renewal page opens in the app's web view. */
    @Test
    fun renewOpensRenewalPage(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        click(main, "MC2300456")
        click(main, "Renew now")
        see(main, main.getString(R.string.warning))
        click(main, main.getString(R.string.renew_now))
        assertEquals(server.url() + "renew/MC2300456", webPage(main))
    }

    /**
     * PO15 + C8: the International Health policy's Manage policy, then its Make a claim, each ask
     * before leaving the app and open the IH portal (master data's portalUrl) in the browser.
     */
    @Test
    fun ihPolicyOpensPortal(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        for (action in listOf("Manage policy", "Make a claim")) {
            scrollTo(main, "IH2400555")
            click(main, "IH2400555")
            click(main, action)
            see(main, main.getString(R.string.txt_close_ac_leaving))
            click(main, main.getString(R.string.txt_yes))
            val browser = shadowOf(main).nextStartedActivity
            assertEquals(action, Intent.ACTION_VIEW, browser?.action)
            assertEquals(action, Uri.parse(server.url() + "portal"), browser.data)
        }
    }

    /** PO16: a policy with home check-up cover -> Book a home check-up opens the booking page in the web view. */
    @Test
    fun homeCheckupOpensBooking(): Unit = with(app) {
        val main = logIn()
        openAllPolicies(main)
        scrollTo(main, "IH2400555")
        click(main, "IH2400555")
        click(main, "Book a home check-up")
        assertEquals(server.url() + "appointment", webPage(main))
    }

    /**
     * T7: the cyber cover's page lists its policy wording; tapping it shows the PDF (fetched from
     * the server, no error), and its download button hands the PDF to Android's DownloadManager.
     */
    @Test
    fun policyWordingShowsAndDownloads(): Unit = with(app) {
        val main = logIn()
        see(main, "PA")
        main.handleDeepLink(Uri.parse("${main.getString(R.string.scheme)}://${main.getString(R.string.host_cyber)}" +
            "?policy_no=PA2200321&plan_cat=CV&product_code=CS&start_date=2026-07-05&end_date=2027-05-31"))
        see(main, "Cyber policy wording")
        click(main, "Cyber policy wording")
        assertTrue("${topFragment(main)}", idleUntil { topFragment(main) is WordingPolicyPDFFragment })
        // The PDF is fetched behind a spinner (a dialog holding a ProgressBar), which closes once it has come.
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is ProgressBar } })
        assertFalse(texts(main).toString(), "Opps!" in texts(main))
        // Storage access granted on this phone: the download starts on the tap.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapView(main, topFragment(main)!!.requireView().findViewById(R.id.button_pdf_next)!!)
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        assertTrue(idleUntil(5_000) { downloads.requestCount > 0 })
        assertEquals(server.url() + "docs/cyber-policy-wording.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    /** HE8: sign-up's "Terms of Use" link opens the terms and conditions, with the text from the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the link is found where the text's real metrics place it
    fun signUpTermsLinkShowsTerms(): Unit = with(app) {
        val activity = toWelcome()
        click(activity, activity.getString(R.string.welcome_sign_up))
        assertTrue(idleUntil { topFragment(activity) is SignupFragment })
        val tnc = (topFragment(activity) as SignupFragment).binding.tvTnc
        tapLink(tnc)
        assertTrue("${topFragment(activity)}", idleUntil { topFragment(activity) is TermsConditionsFragment })
        see(activity, "By using this app you agree to the terms of use and the privacy policy.")
    }

    /** A finger on the middle of [text]'s one link (a ClickableSpan), through its window. */
    private fun AppDriver.tapLink(text: android.widget.TextView) {
        // in sight, and at rest (the screen may still be sliding in)
        text.requestRectangleOnScreen(android.graphics.Rect(0, 0, text.width, text.height), true)
        var before: List<Int>? = null
        for (i in 1..120) {
            idle()
            val now = IntArray(2).also { text.getLocationInWindow(it) }.toList()
            if (now == before) break
            before = now
        }
        val spanned = text.text as Spanned
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        val (from, to) = spanned.getSpanStart(link) to spanned.getSpanEnd(link)
        // Where the link lies, as the view's own layout places its characters (as LinkMovementMethod finds it).
        val layout = text.layout
        val line = layout.getLineForOffset((from + to) / 2)
        val xs = (0 until text.width - text.totalPaddingLeft - text.totalPaddingRight)
            .filter { layout.getOffsetForHorizontal(line, it.toFloat()) in from until to }
        assertTrue("the link of \"${text.text}\" in its view (${text.width}x${text.height})", xs.isNotEmpty())
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val x = (at[0] + text.totalPaddingLeft + xs[xs.size / 2] - text.scrollX).toFloat()
        val y = at[1] + text.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f - text.scrollY
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            text.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** The address the web view screen on top loaded. */
    private fun AppDriver.webPage(main: MainActivity): String? {
        assertTrue("${topFragment(main)}", idleUntil { topFragment(main) is ProductDetailWebViewFragment })
        val web = topFragment(main)!!.requireView().findViewById<WebView>(R.id.webView)
        idleUntil(5_000) { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }
}

/** Scrolls the top screen's lists (Compose) down until [text] comes on screen, in sight (a node with a size). */
internal fun AppDriver.scrollTo(main: MainActivity, text: String) {
    fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    fun composeRoots() = generateSequence(listOf(topFragment(main)!!.requireView())) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty() }
    }.takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ViewRootForTest>()
    fun inSight(): Boolean {
        if (text !in texts(main)) return false
        val shown = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }.toList()
        return shown.isEmpty() || shown.any { it.boundsInRoot.height > 0f }
    }
    repeat(20) {
        if (inSight()) return
        composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }
            .forEach { it.action!!.invoke(0f, 400f) }
        idle()
    }
    assertTrue("\"$text\" in sight: ${texts(main)}", inSight())
}

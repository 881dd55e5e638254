package com.belrelin.codigo

import android.net.Uri
import android.webkit.WebView
import app.webview.ProductDetailWebViewFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Links to the insurer's product pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
class ProductLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
        @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
    }

    @get:Rule val app = AppDriver()

    /** T10: a link to a product page on the insurer's site opens that page in the app's web view. */
    @Test
    fun productLinkOpensWebPage(): Unit = with(app) {
        val main = logIn()
        val link = "https://${main.getString(R.string.host)}/travel-insurance"
        main.handleDeepLink(Uri.parse(link))
        assertTrue("${topFragment(main)}", idleUntil { topFragment(main) is ProductDetailWebViewFragment })
        val web = topFragment(main)!!.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(link, shadowOf(web).lastLoadedUrl)
    }
}

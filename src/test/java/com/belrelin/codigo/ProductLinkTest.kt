package com.belrelin.codigo

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.webview.ProductDetailWebViewFragment
import com.belrelin.codigo.entry.main.MainActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

    /** T10: a product link that opens the app opens its page once: back from the background, no second page. */
    @Test
    fun productLinkOpensOnce(): Unit = with(app) {
        logIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://${context.getString(R.string.host)}/travel-insurance"))
            .setClass(context, MainActivity::class.java)
        val opened = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        assertTrue(idleUntil { topFragment(opened.get()) is ProductDetailWebViewFragment })
        val page = topFragment(opened.get())
        opened.pause().stop().restart().resume()
        idleUntil(3_000) { false }
        assertSame(page, topFragment(opened.get()))
    }
}

/*
 * Shows a single web page in a full-screen WebView under a toolbar, for links that another
 * screen's WebView opens as a pop-up. The page address comes in through the POP_UP_URL extra, and
 * the WebView is set up to run JavaScript, keep DOM storage, allow multiple windows and handle
 * downloads. The session token is added to the user agent only for app hosts. Back presses step
 * through the WebView's history before the activity closes.
 */
package com.belrelin.codigo.feature.products.detail

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.compose.util.getActivityAppComponent
import app.databinding.WebViewToolbarBinding
import app.logging.AppLogger
import app.session.SessionStorage
import app.webview.PopUpDownloadListener
import app.webview.PopUpWebChromeClient
import app.webview.ProductDetailWebViewClient
import app.webview.ProductDetailWebViewFragment
import javax.inject.Inject

class PopUpActivity : AppCompatActivity() {

    /**
     * Field injection fills this during onCreate, so it can't be read before then.
     */
    @Inject lateinit var preferenceStorage: SessionStorage

    private lateinit var binding: WebViewToolbarBinding
    /**
     * Gives other code access to the inflated layout, which exists only after onCreate has
     * assigned binding.
     */
    fun getBinding() = binding
    lateinit var url: String

    companion object {
        const val POP_UP_URL = "POP_UP_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that preferenceStorage is set before the session token is read
        // further down.
        getActivityAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = WebViewToolbarBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        // If the extra is missing, toString turns the null into the text "null", and that is what
        // gets loaded.
        url = intent.getStringExtra(POP_UP_URL).toString()

        getBinding().webView.settings.javaScriptEnabled = true
        getBinding().webView.settings.domStorageEnabled = true
        val token = preferenceStorage.getSessionToken()
        // The token goes into the user agent only when it is not blank and isAppHost accepts the
        // URL. For example, an empty token, or a host that isAppHost rejects, leaves the default
        // user agent unchanged.
        if (!token.isBlank() && ProductDetailWebViewFragment.isAppHost(this, url)) {
            getBinding().webView.settings.userAgentString = "acme-app-android-v0.0.0-$token"
        }
        getBinding().webView.settings.javaScriptCanOpenWindowsAutomatically = true
        getBinding().webView.settings.setSupportMultipleWindows(true)
        getBinding().webView.webViewClient = WebViewClient()
        WebView.setWebContentsDebuggingEnabled(false)
        getBinding().webView.webChromeClient = PopUpWebChromeClient()
        getBinding().webView.webViewClient = ProductDetailWebViewClient()
        AppLogger.error(url)
        getBinding().webView.loadUrl(url)
        // The listener is given this activity so that downloads the page starts can be handled
        // from here.
        getBinding().webView.setDownloadListener(PopUpDownloadListener(this))
    }

    /**
     * Back goes to the previous page while the WebView has history. Once no history is left, child
     * views are removed and the activity finishes.
     */
    override fun onBackPressed() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack()
        } else {
            getBinding().webView.removeAllViews()
            super.onBackPressed()
        }
    }
}

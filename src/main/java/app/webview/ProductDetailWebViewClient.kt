package app.webview

import android.webkit.WebViewClient

/**
 * Web client of the pop-up web page (PopUpActivity): pages and the links they follow load in the same WebView.
 */
class ProductDetailWebViewClient : WebViewClient()

package app.webview

import android.webkit.WebChromeClient

/**
 * Chrome client of the pop-up web page (PopUpActivity): the WebView's default handling of page events.
 */
class PopUpWebChromeClient : WebChromeClient()

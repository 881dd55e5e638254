/*
 * Chrome client for the product detail WebView. It logs page console output, declines new windows
 * and serves file inputs through the fragment's chooser. The WebView's file callback is stored on
 * the fragment, and each chooser outcome reads it from there, so it must be set before the chooser
 * opens. A picked file is reported as a one-element Uri array, and any other outcome reports null.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.io.File
import logging.AppLogger

class FileChooserChromeClient(private val fragment: ProductDetailWebViewFragment) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // The tag is set again before every log call.
        AppLogger.tag("WebTag")
        AppLogger.log("Console: ${consoleMessage?.lineNumber()} ${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Returning false means no new window is created for the page's request.
        return false
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // A one-element array that the chooser's success lambda fills in before reporting.
        val result = arrayOf(Uri.EMPTY)
        return try {
            // Any earlier pending callback is dropped before the new one is stored.
            fragment.filePathCallback?.let {
                fragment.filePathCallback = null
            }
            fragment.filePathCallback = filePathCallback
            // Of the three lambdas, the first handles a chosen file, and the other two both report
            // null, which tells the WebView no file was picked.
            fragment.webViewHelper.showChooser({ imageFile: File ->
                if (imageFile.name.isNotEmpty()) {
                    result[0] = Uri.fromFile(imageFile)
                }
                else {
                    result[0] = Uri.EMPTY
                }
                fragment.filePathCallback?.onReceiveValue(result)
            },{
                fragment.filePathCallback?.onReceiveValue(null)
            },{
                fragment.filePathCallback?.onReceiveValue(null)
            })
            // Returning true tells the WebView the stored callback will be answered.
            true
        }catch (activityNotFoundException: ActivityNotFoundException) {
            result[0] = Uri.EMPTY
            fragment.filePathCallback?.onReceiveValue(null)
            true
        }
    }
}

/*
 * Hands every download from the pop-up's WebView to an external app with ACTION_VIEW on the
 * download URL. The MIME type, length and headers are ignored.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.belrelin.codigo.feature.products.detail.PopUpActivity
import logging.AppLogger

class PopUpDownloadListener(
    private val activity: PopUpActivity
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        try {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        } catch (exception: Exception) {
            // Failures such as no app handling the URI are logged and swallowed, so nothing is
            // opened.
            AppLogger.error(exception.localizedMessage)
            exception.printStackTrace()
        }
    }
}

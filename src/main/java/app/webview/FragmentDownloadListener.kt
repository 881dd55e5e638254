/*
 * Handles downloads started in the product detail WebView. A data: URL is kept on the fragment and
 * written out by the fragment, either right away if storage permission is already granted or after
 * a permission request. Any other URL opens in an external app through ACTION_VIEW.
 */
package app.webview

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import logging.AppLogger
import pub.devrel.easypermissions.EasyPermissions

class FragmentDownloadListener(
    private val fragment: ProductDetailWebViewFragment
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
            // Data URLs are written out by the fragment once storage permission is granted
            if (url!!.startsWith("data:")) {
                // Stored before the permission check so the fragment can read it in both branches.
                fragment.pendingDataUrl = url
                val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!EasyPermissions.hasPermissions(fragment.requireContext(), *permission)) {
                    // The result for request code 104 comes back to the fragment, which then has
                    // pendingDataUrl to write out.
                    EasyPermissions.requestPermissions(fragment, "Allow storage permission to download file", 104, *permission)
                } else {
                    fragment.downloadDataUrl()
                }
            } else {
                intent.data = Uri.parse(url)
                fragment.startActivity(intent)
            }

        } catch (exception: Exception) {
            // Any failure, including no app for ACTION_VIEW, is logged and swallowed, so the
            // download quietly does nothing.
            AppLogger.error(exception.localizedMessage)
            exception.printStackTrace()
        }
    }
}

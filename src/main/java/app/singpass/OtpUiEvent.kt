package app.singpass

import android.net.Uri

/** Web fallback of a Singpass app link: the same path and query on Singpass's web host. */
object OtpUiEvent {
    private const val WEB_HOST = "app.singpass.gov.sg"

    fun getSingpassUrl(uri: Uri): String =
        Uri.Builder()
            .scheme("https")
            .authority(WEB_HOST)
            .encodedPath(uri.encodedPath)
            .encodedQuery(uri.encodedQuery)
            .build()
            .toString()
}

package app.description

import android.view.View
import android.webkit.WebView
import android.widget.TextView

/**
 * Shows an offer description: markup is rendered in the web view, plain text in the text view.
 * Only the view that is used stays visible.
 */
class DescriptionHelper(
    private val webView: WebView,
    private val textView: TextView
) {

    fun show(description: String?) {
        val text = description.orEmpty()
        if (HTML_TAG.containsMatchIn(text)) {
            textView.visibility = View.GONE
            webView.visibility = View.VISIBLE
            webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
        } else {
            webView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    private companion object {
        val HTML_TAG = Regex("<[a-zA-Z][^>]*>")
    }
}

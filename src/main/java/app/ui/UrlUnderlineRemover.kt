package app.ui

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Strips the default underline from every <a> (URLSpan) inside this TextView.
 */
fun TextView.removeUrlUnderlines() {
    // Copies the text into a SpannableString so new spans can be set on it.
    val original = SpannableString(text)
    val spans = original.getSpans(0, original.length, URLSpan::class.java)

    spans.forEach { span ->
        val start = original.getSpanStart(span)
        val end = original.getSpanEnd(span)
        // Create a subclass that disables underline
        val stripped = object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The replacement keeps the original URL and covers the same range, with flags 0.
        original.setSpan(stripped, start, end, /* flags */ 0)
    }

    // Reassigning text is what makes the TextView show the changed spans.
    text = original
}

/** The same as a static call. */
object UrlUnderlineRemover {
    fun removeUrlUnderlines(textView: TextView) = textView.removeUrlUnderlines()
}

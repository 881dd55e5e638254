/*
 * Makes the first occurrence of a phrase in a TextView's current text clickable, attaching the
 * span at construction; taps then run the action, and drawing uses the given color and underline
 * setting.
 */
package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(
    view: TextView,
    clickableText: String,
    private val textColor: Int,
    private val underlined: Boolean,
    private val action: () -> Unit
) : ClickableSpan() {

    init {
        val text = view.text
        val string = text.toString()

        // For the text "Read terms" and the phrase "terms", start is 5 and end is 10; with no
        // match, nothing is attached.
        val start = string.indexOf(clickableText)
        val end = start + clickableText.length
        if (start != -1) {
            if (text is Spannable) {
                text.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Plain text is wrapped and set back on the view so that the view shows the span.
                val s = SpannableString.valueOf(text)
                s.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.text = s
            }

            val m = view.movementMethod
            // Without a LinkMovementMethod, touches on the text never reach onClick.
            if (m !is LinkMovementMethod) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = textColor
        ds.isUnderlineText = underlined
    }
}

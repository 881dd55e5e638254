/*
 * Builds SpannableStrings that bold or colour chosen substrings, and a bold accent-coloured data
 * usage line.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import app.R
import androidx.core.content.ContextCompat
import java.text.DecimalFormat

object SpanUtils {
    fun spanSubstrings(
        input: String,
        matches: Array<String>,
        span: (SpannableString, Int, Int) -> Unit
    ): SpannableString =
        SpannableString(input).apply {
            for (match in matches) {
                // Only the first occurrence of each match is spanned, and the match must be
                // present in the input.
                val start = input.indexOf(match)
                val end = start + match.length
                span(this, start, end)
            }
        }

    /** Bolds the first occurrence of each of [matches] in [input]. */
    fun applyBoldSpan(input: String, vararg matches: String): SpannableString =
        spanSubstrings(input, arrayOf(*matches)) { text, start, end ->
            text.setSpan(StyleSpan(Typeface.BOLD), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    fun colorSubstrings(
        context: Context,
        input: String,
        @ColorRes id: Int,
        vararg matches: String
    ): SpannableString =
        SpannableString(input).apply {
            for (match in matches) {
                val start = input.indexOf(match)
                val end = start + match.length
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, id)),
                    start,
                    end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    fun formatDataUsage(context: Context, used: Double): SpannableString {
        // Keeps up to four decimals and drops trailing zeros, so 12.5 gives "12.5" and 3.14159
        // gives "3.1416".
        val usedString = DecimalFormat("0.####").format(used)
        val data20mbString = "$usedString/20mb"
        // Above 20, the whole "25/20mb" is highlighted; otherwise only the used figure, such as
        // "12.5".
        val matchValue = if (used > 20) data20mbString else usedString

        // The highlighted part is looked up inside this formatted text, so the resource must
        // include the argument.
        val descString = context.getString(R.string.poppins_bold_accent_color, data20mbString)

        return spanSubstrings(descString, arrayOf(matchValue)) { content, start, end ->
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The same range also gets the accent colour on top of the bold.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
                start,
                end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

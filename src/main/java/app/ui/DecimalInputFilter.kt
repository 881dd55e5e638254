/*
 * Limits a text field to a set number of digits before and after a dot by vetoing edits against
 * the existing text.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

// Rejects input that would exceed the allowed integer or decimal digit counts
class DecimalInputFilter(private val maxIntegerDigits: Int, private val maxDecimalDigits: Int) :
    InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning "" rejects the edit and null keeps it; for dest "123.4" with limits 3 and 2,
        // an edit before the dot is rejected, and one after it passes since 1 < 2.
        val x = (dest?.indexOf('.')) ?: -1
        if (x >= 0) {
            if (dend <= x) {
                if (x >= maxIntegerDigits) return ""
            } else {
                val length = (dest?.length ?: 0) - x - 1
                if (length >= maxDecimalDigits) {
                    return ""
                }
            }
        } else if (dest != null && dest.length >= maxIntegerDigits) {
            if (source != "." && dend <= maxIntegerDigits) {
                return ""
            }
        }
        return null
    }

}

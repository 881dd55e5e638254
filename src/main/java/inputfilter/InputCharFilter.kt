package inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only letters and digits of what is typed or pasted, as an identity number has no other
 * characters.
 */
class InputCharFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isLetterOrDigit()) kept.append(c)
        }
        // null keeps the input unchanged when nothing was removed.
        return if (kept.length == end - start) null else kept
    }
}

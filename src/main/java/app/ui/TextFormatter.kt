/*
 * Small string helpers for currency, "All" filters and title case.
 */
package app.ui

import java.math.RoundingMode
import java.text.DecimalFormat

fun String?.formatCurrency(): String {
    return this?.toDoubleOrNull()?.let {
        val formatter = DecimalFormat(".00").apply {
            // Truncates instead of rounding, so "12.349" gives "S$12.34"; a value that does not
            // parse gives "".
            roundingMode = RoundingMode.DOWN
        }
        formatter.format(it)
    }.takeIf { !it.isNullOrBlank() }?.let {
        "S\$$it"
    } ?: ""
}

fun String.blankIfAll() = if (this == "All") "" else this

/**
 * Uppercases the first letter of each run without whitespace and lowercases the rest, so "hELLO
 * wORLD" gives "Hello World".
 */
fun String.toTitleCase(): String {
    var capitalize = true

    val builder = StringBuilder(this)
    val n = builder.length
    var i = 0
    while (i < n) {
        val ch = builder[i]
        val isSpaceChar = Character.isWhitespace(ch)
        if (capitalize && !isSpaceChar) {
            builder.setCharAt(i, Character.toTitleCase(ch))
            capitalize = false
        } else if (isSpaceChar) {
            capitalize = true
        } else if (!capitalize) {
            builder.setCharAt(i, Character.toLowerCase(ch))
        }
        i++
    }

    return builder.toString()
}

/** The formatting above as static calls. */
object TextFormatter {
    fun formatCurrency(amount: String?): String = amount.formatCurrency()
}

package app.kotlin.text

import formatting.formatAmount

/** A discount's amount (given as text) as money without its sign, for a "- " before it; text that is no number stays as it is. */
fun formatNegative(amount: String): String = amount.toDoubleOrNull()?.let { formatAmount(kotlin.math.abs(it)) } ?: amount

package app.ui

/** An amount given as text, shown as money (S$1,234.50); text that is not a number is shown as it is. */
fun formatAmount(amount: String): String = amount.toDoubleOrNull()?.let { formatting.formatAmount(it) } ?: amount

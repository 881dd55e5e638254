package formatting

import java.text.DecimalFormat

/**
 * A dollar amount as shown on screen, with thousands separators and two decimals: 1234.5 gives
 * "S$1,234.50".
 */
fun formatAmount(amount: Double): String = "S$" + DecimalFormat("#,##0.00").format(amount)

@JvmName("formatAmountOf")
fun Double.formatAmount(): String = formatAmount(this)

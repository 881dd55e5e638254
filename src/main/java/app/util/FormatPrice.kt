package app.util

/** A price as shown to the customer, e.g. 1234.5 gives "S$1,234.50". */
fun formatPrice(price: Double): String = formatting.formatAmount(price)

/** This price as shown to the customer, e.g. 12.0 gives "S$12.00". */
fun Double.toPriceText(): String = formatPrice(this)

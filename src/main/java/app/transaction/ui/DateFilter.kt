/*
 * Closed set of date periods for filtering transactions, each with a display label.
 */
package app.transaction.ui

sealed class DateFilter(val label: String) {

    /** The text shown for this period. */
    val title: String get() = label

    object CurrentMonth : DateFilter("Current month")
    object Last3Months : DateFilter("Last 3 months")
    object Last6Months : DateFilter("Last 6 months")
    object Last12Months : DateFilter("Last 12 months")

    /**
     * The only period that carries data; equality compares both bounds, and every custom range
     * shares one label.
     */
    data class Custom(
        val dateFrom: String = "",
        val dateTo: String = ""
    ) : DateFilter("Custom range")

    companion object
}

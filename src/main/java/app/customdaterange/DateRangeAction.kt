/*
 * Inputs the screen sends to its view model: a confirm request, or a new month/year choice.
 */
package app.customdaterange

sealed class DateRangeAction {

    object Retry : DateRangeAction()
    data class FromDateChanged(val month: String, val year: String) : DateRangeAction()
    data class ToDateChanged(val month: String, val year: String) : DateRangeAction()
}

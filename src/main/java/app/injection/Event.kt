/*
 * Events the picker screen sends: a month pick, a year pick, or cancel.
 */
package app.injection

sealed class Event {
    data class MonthChanged(val value: String) : Event()
    data class YearChanged(val value: String) : Event()
    object Cancel : Event()
}

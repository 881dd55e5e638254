/*
 * Replies the view model sends back: the chosen pair of dates, or an error to show.
 */
package app.customdaterange

import com.belrelin.codigo.models.FwdError

sealed class DateRangeEvent {

    data class Error(val error: FwdError) : DateRangeEvent()
    data class Confirm(val dateFrom: String, val dateTo: String) : DateRangeEvent()
}

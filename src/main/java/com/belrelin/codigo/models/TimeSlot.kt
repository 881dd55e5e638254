/*
 * The start string is parsed as an ISO local time. The end is start plus interval minutes, and
 * LocalTime wraps past midnight, so "23:45" with 30 gives 00:15. Both times are formatted, joined
 * with " - ", and lowercased. toString returns this label, so it is recomputed on every call. A
 * start that is not an ISO time makes the parse throw.
 */
package com.belrelin.codigo.models

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

data class TimeSlot(
        val start: String,
        val interval: Int,
        val deliveryDate: DeliveryDate
) {

    val description: String
        get() {
            val parsedStart = LocalTime.parse(start, DateTimeFormatter.ISO_LOCAL_TIME)
            val end = parsedStart.plusMinutes(interval.toLong())
            return (parsedStart.format(
                            DateTimeFormatter.ofPattern("")
                    ) +
                    " - " +
                    end.format(
                            DateTimeFormatter.ofPattern("")
                    )
            ).lowercase(Locale.ENGLISH)
        }

    override fun toString(): String {
        return description
    }
}

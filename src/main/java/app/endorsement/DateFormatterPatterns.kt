package app.endorsement

import app.util.date.DateFormatter

/** [date] read in [originPattern] and written in [targetPattern]. */
fun DateFormatter.convertIsoDate(date: String, originPattern: String, targetPattern: String): String =
    convertDate(date, originPattern, targetPattern)

/** [date] (in [pattern]) moved by [days] days, in the same pattern. */
fun DateFormatter.addDays(days: Long, date: String, pattern: String): String = shiftDate(days, date, pattern)

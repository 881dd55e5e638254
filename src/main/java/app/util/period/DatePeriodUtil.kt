package app.util.period

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

object DatePeriodUtil {
    /** Days from start to end, both yyyy-MM-dd; negative when end is before start. */
    fun daysBetween(start: String, end: String): Long =
        ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end))
}

package dateutil

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import datetime.DatePatterns

object DateUtil {
    /**
     * Days from [start] to [end], both in the display pattern (negative when [end] is earlier);
     * 0 when either date can't be read.
     */
    fun daysBetween(start: String, end: String): Long {
        val format = DateTimeFormatter.ofPattern(DatePatterns.display)
        return try {
            ChronoUnit.DAYS.between(LocalDate.parse(start, format), LocalDate.parse(end, format))
        } catch (e: Exception) {
            0L
        }
    }
}

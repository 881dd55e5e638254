package app.util

import org.threeten.bp.LocalDate

/** Calendar dates built from a picker's fields. */
object DateHelper {
    /** [month] runs 1 to 12. */
    @JvmStatic
    fun createDate(year: Int, month: Int, day: Int): LocalDate = LocalDate.of(year, month, day)
}

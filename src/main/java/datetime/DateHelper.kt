package datetime

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Calendar dates of the app (threeten LocalDate): today, a given day, or a day parsed with a
 * pattern. parse throws when the text does not match.
 */
object DateHelper {
    @JvmStatic
    fun now(): LocalDate = LocalDate.now()

    @JvmStatic
    fun of(year: Int, month: Int, dayOfMonth: Int): LocalDate = LocalDate.of(year, month, dayOfMonth)

    @JvmStatic
    fun parse(text: CharSequence?, formatter: DateTimeFormatter): LocalDate = LocalDate.parse(text, formatter)
}

// Stand-in for an outside name: threetenbp's LocalDate parsing under a renamed package.
package ng

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object DateHelper {
    @JvmStatic
    fun parseDate(text: CharSequence, formatter: DateTimeFormatter): LocalDate = LocalDate.parse(text, formatter)
}

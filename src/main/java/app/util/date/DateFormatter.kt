package app.util.date

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object DateFormatter {

  /**
   * Convert String date to differnt format.
   * @param  date   String
   * @param  originPattern  String
   * @param   targetPattern  String
   * @return String, empty if the date cannot be converted
   */
  fun convertDate(
    date: String,
    originPattern: String,
    targetPattern: String
  ): String {
    // Any parse or pattern error falls through to the empty string below.
    try {
      val dateTime: LocalDate = LocalDate.parse(
        date,
        DateTimeFormatter.ofPattern(originPattern)
      )
      val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(
          targetPattern
        )
      return formatter.format(dateTime)
    } catch (e: Exception) {
    }
    return ""
  }


  /**
   * Convert ISO date to target format string.
   * Falls back to the pattern "yyyy-MM-dd'T'HH:mm:ss" when the ISO parse fails.
   * @param   date   String
   * @param   targetPattern  String
   * @return String, empty if the date cannot be converted
   */
  fun convertIsoDate(
    date: String,
    targetPattern: String
  ): String {
    try {
      val dateHelper: ZonedDateTime = ZonedDateTime.parse(
        date,
        DateTimeFormatter.ISO_DATE_TIME
      )
      val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(
          targetPattern
        )
      return formatter.format(dateHelper)
    } catch (e: Exception) {
      // Fallback for input without an offset, at seconds precision.
      try {
        val dateTime: LocalDate = LocalDate.parse(
          date,
          DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        )
        val formatter: DateTimeFormatter =
          DateTimeFormatter.ofPattern(
            targetPattern
          )
        return formatter.format(dateTime)
      } catch (e: Exception) {
      }
    }
    return ""
  }

  // shifts the parsed date by amount and formats it back with the same pattern
  fun shiftDate(amount: Long, date: String, pattern: String): String {
    // Nothing is caught here, so a date that fails to parse throws to the caller. The amount is in
    // days, and a negative amount moves the date earlier.
    val datetime: LocalDate =
      LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern))
    val shifted: LocalDate = datetime.plusDays(amount)
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
    return formatter.format(shifted)
  }

  fun getRelativeTime(eventDate: String): String {
    var relativeDate = eventDate
    try {
      // Resolution is one second. If parsing fails, the input string is returned unchanged.
      val eventMillis = parseToMillis(
        eventDate,
        "yyyy-MM-dd'T'HH:mm:ss"
      )
      if (eventMillis != 0L) {
        relativeDate = DateUtils.getRelativeTimeSpanString(
          eventMillis, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, 0
        ).toString()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return relativeDate
  }

  /**
   * Returns milliseconds from now until dateTime: positive when dateTime is later than now, and
   * null on any failure.
   */
  fun getTimeDifference(dateTime: String, format: String?): Long? {
    var timeDifference: Long? = null
    try {
      val then: ZonedDateTime =
        LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern(format))
          .atZone(ZoneId.systemDefault())
          .withZoneSameInstant(ZoneId.of("Asia/Singapore"))
      // Both values are converted to instants before subtracting, so the result does not depend on
      // the zone.
      val now: ZonedDateTime = ZonedDateTime.now()

      timeDifference = then.toInstant().toEpochMilli() -
          now.toInstant().toEpochMilli()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return timeDifference
  }

  fun parseToMillis(dateTime: String, format: String): Long {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    // The input is read as GMT, and on a parse error the result is 0, the epoch.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    return try {
      val date = simpleDateFormat.parse(dateTime)
      date.time
    } catch (e: ParseException) {
      e.printStackTrace()
      0
    }
  }

  /** An ISO date-time with an offset or zone (e.g. 2024-03-15T01:30:00Z), or null if it is not one. */
  fun parseDateTime(dateTime: String): ZonedDateTime? =
    try {
      ZonedDateTime.parse(dateTime, DateTimeFormatter.ISO_DATE_TIME)
    } catch (e: Exception) {
      null
    }

}

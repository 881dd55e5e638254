/*
 * Builds a UTC timestamp string by placing a time slot's start time on the given day in Singapore
 * time.
 */
package app.time2

import com.belrelin.codigo.models.TimeSlot
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class TimeSlotIsoFormatter : TimeSlotFormatter {

    override fun format(dateTime: ZonedDateTime, timeSlot: TimeSlot): String {
        val time = LocalTime.parse(
            timeSlot.start,
            DateTimeFormatter.ISO_LOCAL_TIME,
        )
        // The day is taken in Singapore time, the slot start replaces its time of day, and the
        // result is shifted to UTC. A 09:00 slot becomes 01:00 with a literal 'Z', and a 07:00
        // slot becomes 23:00 on the previous day.
        val utcDateTime = dateTime
            .withZoneSameInstant(ZoneId.of("Asia/Singapore"))
            .with(time)
            .withZoneSameInstant(ZoneOffset.UTC)
        return DateTimeFormatter.ofPattern(TIME_ZONE_FORMAT).format(utcDateTime)
    }

    public companion object {
        private const val TIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}

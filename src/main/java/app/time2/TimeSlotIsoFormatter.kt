package app.time2

import com.belrelin.codigo.models.TimeSlot
import datetime.DateTimeParser
import datetime.LocalTimeParser
import datetime.ZoneIds
import datetime.ZoneOffsetConstants
import datetime.withTime
import datetime.withZone
import org.threeten.bp.format.DateTimeFormatter

class TimeSlotIsoFormatter : TimeSlotFormatter {

    override fun format(dateTime: DateTimeParser, timeSlot: TimeSlot): String {
        val time = LocalTimeParser.parse(
            timeSlot.start,
            DateTimeFormatter.ISO_LOCAL_TIME,
        )
        // The slot start is read as Singapore local time and then shifted to UTC, so 09:00 becomes
        // 01:00Z on the same date.
        val utcDateTime = dateTime
            .withZone(ZoneIds.of("Asia/Singapore"))
            .withTime(time)
            .withZone(ZoneOffsetConstants.UTC as ZoneIds)
        // The 'Z' is literal text and only holds because the value was moved to UTC first.
        return DateTimeFormatter.ofPattern(TIME_ZONE_FORMAT).format(utcDateTime)
    }

    public companion object {
        private const val TIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}

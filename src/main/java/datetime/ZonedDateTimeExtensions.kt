package datetime

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The same instant seen in [zone]. */
fun ZonedDateTime.withZone(zone: ZoneId): ZonedDateTime = withZoneSameInstant(zone)

/** The same date in the same zone at [time]. */
fun ZonedDateTime.withTime(time: LocalTime): ZonedDateTime = with(time)

/** The local date and time, without the zone. */
val ZonedDateTime.dateTime: LocalDateTime get() = toLocalDateTime()

/** The calendar date of a local date and time. */
val LocalDateTime.date: org.threeten.bp.LocalDate get() = toLocalDate()

package app.timeslot

import com.belrelin.codigo.models.DeliveryDate
import com.belrelin.codigo.models.TimeSlot
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Delivery slots for a prescription: the day is cut into slots of timeSlotInterval minutes from
 * midnight, Singapore time. Today offers the slots that have not started yet, tomorrow all of
 * them, in time order. A non-positive interval gives no slot.
 */
class TimeSlotGenerator {

    fun generate(currentTime: ZonedDateTime, timeSlotInterval: Int): List<TimeSlot> {
        if (timeSlotInterval <= 0) return emptyList()
        val now = currentTime.withZoneSameInstant(ZoneId.of("Asia/Singapore")).toLocalTime()
        val starts = generateSequence(0) { it + timeSlotInterval }
            .takeWhile { it < MINUTES_PER_DAY }
            .map { LocalTime.MIDNIGHT.plusMinutes(it.toLong()) }
            .toList()
        val today = starts.filter { it.isAfter(now) }
            .map { TimeSlot(it.format(DateTimeFormatter.ISO_LOCAL_TIME), timeSlotInterval, DeliveryDate.TODAY) }
        val tomorrow = starts
            .map { TimeSlot(it.format(DateTimeFormatter.ISO_LOCAL_TIME), timeSlotInterval, DeliveryDate.TOMORROW) }
        return today + tomorrow
    }

    private companion object {
        const val MINUTES_PER_DAY = 24 * 60
    }
}

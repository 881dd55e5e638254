package app.time2

import com.belrelin.codigo.models.TimeSlot
import org.threeten.bp.ZonedDateTime

/**
 * Turns a delivery slot on a given day into the text the prescription order sends.
 */
interface TimeSlotFormatter {

    fun format(dateTime: ZonedDateTime, timeSlot: TimeSlot): String
}

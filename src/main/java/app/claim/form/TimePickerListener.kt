/*
 * Turns a time picked in the dialog into a string and passes it to the field's onTimeSelected
 * callback.
 */
package app.claim.form

import android.app.TimePickerDialog
import android.widget.TimePicker
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class TimePickerListener(private val timeField: TimeFieldModel) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        timeField.apply {
            // Hour and minute become a LocalTime before formatting.
            onTimeSelected(
                LocalTime.of(hourOfDay, minute)
                    .format(DateTimeFormatter.ofPattern(""))
            )
        }
    }
}

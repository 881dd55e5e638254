/*
 * Formats the date chosen in a DatePickerDialog with the field's hint pattern and sends it to
 * onDateSelected.
 */
package app.claim.form

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DatePickerListener(private val dateField: DateFieldModel): DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        dateField.apply {

            // DatePicker months start at 0 and LocalDate's at 1, so March arrives as 2 and becomes
            // 3.
            val selectedDate = LocalDate.of(year, month + 1, day)
            onDateSelected(
                DateTimeFormatter.ofPattern(hint).format(selectedDate))
        }


    }
}

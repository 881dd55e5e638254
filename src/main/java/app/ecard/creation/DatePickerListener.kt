/*
 * Converts a date picked in the platform dialog into a dd/MM/yyyy string and hands it to the
 * fragment's view model.
 */
package app.ecard.creation

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util.DateHelper
import ecard.form.FormEvent
import org.threeten.bp.format.DateTimeFormatter

class DatePickerListener(private val fragment: ECardCreationFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based; March arrives as 2, becomes 3.
        val date = DateHelper.createDate(year, monthOfYear + 1, dayOfMonth)
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val formattedDate = date.format(formatter)
        fragment.viewModel.onEvent(FormEvent.DateOfBirthChanged(formattedDate))
    }
}

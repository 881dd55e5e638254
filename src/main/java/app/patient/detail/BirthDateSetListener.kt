/*
 * Shows the date chosen in a date picker dialog in the patient's date-of-birth field as
 * day/month/year text.
 */
package app.patient.detail

import android.app.DatePickerDialog
import android.widget.DatePicker
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter

class BirthDateSetListener(private val fragment: PatientDetailFragment) :
	DatePickerDialog.OnDateSetListener {
	override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
		// The dialog's month is zero-based, so March arrives as 2 and the date prints as
		// 05/03/2001.
		fragment.binding.etDob.setText(
			DateHelper.of(
				year = year,
				month = month + 1,
				dayOfMonth = dayOfMonth,
			).format(
				DateTimeFormatter.ofPattern("dd/MM/yyyy"),
			),
		)
	}
}

/*
 * Handles a date picked in a DatePickerDialog. It shows the date in the fragment's input field and
 * stores it on the view model as a formatted date-time.
 */
package app.claim.attachments

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import com.belrelin.codigo.R

internal class ClaimDateSetListener(
    private val fragment: PatientLocalityFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        with(fragment) {
            // DatePicker months are zero-based, so 1 is added: picking March gives monthOfYear 2,
            // shown as 3.
            binding.inputField.setText(
                getString(R.string.claim_date_format, dayOfMonth, monthOfYear + 1, year)
            )

            // Joins the picked day with the current local time in the device zone, then moves that
            // same instant to the Asia/Singapore zone before formatting.
            viewModel.selectedDate =
                ZonedDateTime.ofLocal(
                    LocalDateTime.of(LocalDate.of(year, monthOfYear + 1, dayOfMonth), LocalTime.now()),
                    ZoneId.systemDefault(),
                    null
                ).withZoneSameInstant(ZoneId.of("Asia/Singapore"))
                    .format(DateTimeFormatter.ofPattern(""))

        }
    }
}

/*
 * Handles a date picked in the e-card activation picker: writes it into the fragment's input field
 * and stores a formatted instant for it in the view model's cachedName.
 */
package app.ui.click

import app.ecard.activation.EcardActivationFragment
import com.belrelin.codigo.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Date-set listener of the e-card activation's date picker: shows the picked date and keeps it in the view model. */
class ActivationDateSetListener(private val fragment: EcardActivationFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog?, year: Int, zeroBasedMonth: Int, dayOfMonth: Int) {
        with(fragment) {
            val fieldBinding = binding
            // The picker's months are zero-based, so March arrives as 2 and becomes 3 for both the
            // shown text and LocalDate.
            val month = zeroBasedMonth + 1
            fieldBinding.inputField.setText(getString(R.string.txt_date_format, dayOfMonth, month, year))
            val model = viewModel
            // The picked day at the current time of day in the device zone, moved to the same
            // instant in Singapore, which can change the day near midnight.
            val zoned = ZonedDateTime.ofLocal(LocalDateTime.of(LocalDate.of(year, month, dayOfMonth), LocalTime.now()), ZoneId.systemDefault(), null)
                .withZoneSameInstant(ZoneId.of("Asia/Singapore"))
            model.cachedName = DateTimeFormatter.ofPattern("").format(zoned)
        }
    }
}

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
    override fun onDateSet(view: DatePickerDialog?, i1: Int, i2: Int, i3: Int) {
        with(fragment) {
            val fieldBinding = binding
            val month = i2 + 1
            fieldBinding.inputField.setText(getString(R.string.txt_date_format, i3, month, i1))
            val model = viewModel
            val zoned = ZonedDateTime.ofLocal(LocalDateTime.of(LocalDate.of(i1, month, i3), LocalTime.now()), ZoneId.systemDefault(), null)
                .withZoneSameInstant(ZoneId.of("Asia/Singapore"))
            model.cachedName = DateTimeFormatter.ofPattern("").format(zoned)
        }
    }
}

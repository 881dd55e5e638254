package app.travel.sale

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.ui.text.input.TextFieldValue
import app.address.ui.AddressEvent
import java.util.Locale

/** Puts the date picked for the policyholder's date of birth into the sale form, as dd/MM/yyyy. */
class DatePickerListener(private val fragment: ProductSaleHostFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based.
        val date = String.format(Locale.ENGLISH, "%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year)
        fragment.requireViewModel().onInputEvent(AddressEvent.DOBChanged(TextFieldValue(date)))
    }
}

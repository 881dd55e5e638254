package app.claim.attachments

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.threeten.bp.format.DateTimeFormatter

internal class ClaimDateSetListener(
    private val fragment: PatientLocalityFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        with(fragment) {
            binding.inputField.setText(
                getString(2131951823, dayOfMonth, monthOfYear + 1, year)
            )

            viewModel.email =
                ng.r_2.H(
                    ng.f_2.B(ng.e_2.L(year, monthOfYear + 1, dayOfMonth), ng.g_2.q()),
                    null,
                    ng.o_2.m()
                ).A(ng.o_2.k("Asia/Singapore"))
                    .D(DateTimeFormatter.ofPattern(""))

        }
    }
}

/*
 * Opens a date picker on the host fragment preset to today and stores it there, so the next call
 * can dismiss it; picks go to a DatePickerListener.
 */
package app.travel.sale

import android.app.DatePickerDialog
import java.util.Calendar

/** Reference to [ProductSaleHostFragment.showDatePicker]. */
class ShowDatePickerFunction(
    private val receiver: ProductSaleHostFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Dismiss a dialog that is still open before creating a new one.
        receiver.datePickerDialog?.dismiss();
        receiver.datePickerDialog = null;
        val calendar: Calendar = Calendar.getInstance();
        val day: Int = calendar[Calendar.DAY_OF_MONTH];
        // Zero-based month, as DatePickerDialog expects, so no +1 is applied.
        val month: Int = calendar[Calendar.MONTH];
        val year: Int = calendar[Calendar.YEAR];
        receiver.datePickerDialog =
          DatePickerDialog(receiver.requireContext(), DatePickerListener(receiver), year, month, day).also {
            it.show();
          };
    }
}

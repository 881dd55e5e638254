/*
 * Adapts two callback interfaces to one lambda: a date picker selection is turned into text before
 * it is forwarded, while a task success result is forwarded unchanged.
 */
package app.locate

import com.google.android.gms.tasks.OnSuccessListener
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import datetime.DateHelper
import org.threeten.bp.format.DateTimeFormatter

/**
 * Passes a picked date (as "dd-MM-yyyy") or a task result on to [callback].
 */
class ForwardingListener(
    private val callback: (Any?) -> Any?,
    private val mode: Int,
) : OnSuccessListener<Any?>, DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        with(callback) {
            // The picker counts months from 0, so 1 is added; month 0, day 5 becomes 05-01
            // followed by the year.
            val date = DateHelper.of(year, monthOfYear + 1, dayOfMonth)
            invoke(
                DateTimeFormatter.ofPattern("dd-MM-yyyy")
                    .format(date),
            )
        }
    }

    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> callback.invoke(result)
            else -> callback.invoke(result)
        }
    }
}

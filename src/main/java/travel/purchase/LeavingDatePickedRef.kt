package travel.purchase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A date picked in the date picker, as the quote stores it (dd-MM-yyyy). */
internal fun Calendar.toQuoteDate(): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(time)

/** Stores the date picked in the date picker as the quote's leaving date. */
class UpdateLeavingDateRef(
    private val receiver: TravelProductPageViewModel,
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) = receiver.updateLeavingDate(calendar.toQuoteDate())
}

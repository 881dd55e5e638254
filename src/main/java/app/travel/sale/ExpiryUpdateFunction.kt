package app.travel.sale

import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date

internal class ExpiryUpdateFunction(private val receiver: ProductSaleViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        val cardAction = receiver.cardState

        if (value.isEmpty()) {
            cardAction.update { c ->
                c.copy(expiry = value, expiryError = null)
            }
        } else {

            // Input must be exactly four characters MMYY, for example "1228" becomes "12/28"; any
            // other length is invalid.
            val isValidExpiry = if (value.length == 4) {
                val month = value.take(2)
                val year = value.takeLast(2)
                val input = "$month/$year"

                try {
                    // Non-lenient parsing rejects month "13" instead of rolling it into the next
                    // year.
                    val format = SimpleDateFormat("MM/yy").apply { isLenient = false }
                    val parsedDate = format.parse(input)
                    val currentMonth = format.parse(format.format(Date()))
                    // The parsed date is midnight on the 1st of that month, so it is compared with
                    // the 1st of the current month and a card expiring this month is accepted.
                    parsedDate != null && !parsedDate.before(currentMonth) // true if not a past month
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unparseable input such as "ab12" counts as invalid.
                    false
                }
            } else false

            cardAction.update { c ->
                c.copy(
                    expiry = value,
                    expiryError = if (!isValidExpiry) "Invalid expiry date" else null
                )
            }

        }
    }
}

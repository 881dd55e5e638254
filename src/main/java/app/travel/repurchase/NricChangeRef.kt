/*
 * Writes the typed NRIC into the new-traveller form and sets at most one error message for it.
 */
package app.travel.repurchase

import kotlinx.coroutines.flow.update
import app.validation.NricValidator

// Bound reference for onChangeNricNewTravellers
internal class NricChangeRef(
    private val receiver: TravelRepurchaseViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        val cur = receiver.uiStateMutable.value.newTraveller
        // Empty input yields no format error.
        val nricError = if (value.isEmpty()) null
        else (if (NricValidator.isValidNric(value)) null else "Invalid NRIC/FIN")
        // The duplicate message wins over the format error. For example, a value that is already
        // in the traveller list shows "This traveller is already added" even when it is validly
        // formatted.
        val duplicateError = if (value.isNotEmpty() &&
            receiver.uiStateMutable.value.travellers.map { it.nric }.contains(value)
        ) "This traveller is already added" else null
       receiver.uiStateMutable.update {
            it.copy(
                newTraveller = cur.copy(nric = value, nricError = duplicateError ?: nricError)
            )
        }
    }
}

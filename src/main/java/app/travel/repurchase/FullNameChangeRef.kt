/*
 * Writes the typed full name into the new-traveller form state and validates it on each keystroke.
 */
package app.travel.repurchase

import kotlinx.coroutines.flow.update
import app.validation.NameValidator

// Bound reference for onChangeFullNameNewTravellers
internal class FullNameChangeRef(
    private val receiver: TravelRepurchaseViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        val cur = receiver.uiStateMutable.value.newTraveller
       receiver.uiStateMutable.update {
            it.copy(
                newTraveller = cur.copy(
                    fullName = value,
                    fullNameError = if (value.isEmpty() || NameValidator.isValidUsername(value))
                        null else "Please enter a valid name"
                )
            )
        }
    }
}

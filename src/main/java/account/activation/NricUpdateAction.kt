/*
 * Stores the typed NRIC in the view model state, with the error text and Next flag set from
 * NricValidator.
 */
package account.activation

import app.validation.NricValidator

internal class NricUpdateAction(
    private val viewModel: ActivateAccountV2ViewModel,
) : (String) -> Unit {
    override fun invoke(nric: String) {
        val state = viewModel.uiState
        while (true) {
            val oldValue = state.value
            val isValidNric = NricValidator.isValidNric(nric)

            val newValue = oldValue.copy(
                nricValue = nric,
                error = if (!isValidNric) "Please enter valid nric" else null,
                nextBtnEnabled = isValidNric
            )

            // If the state changed since it was read, compareAndSet fails and the loop retries
            // with the fresh state.
            if (state.compareAndSet(oldValue, newValue)) break
        }
    }
}

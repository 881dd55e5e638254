/*
 * Stores the typed CVV and sets an error unless its length fits.
 */
package app.cyber.verify

import app.cardentry.PaymentMethodState
import kotlinx.coroutines.flow.update

class CcvUpdater(private val viewModel: CyberVerifyViewModel) : Function1<String, Unit> {
    override fun invoke(ccv: String) {
        // Only the length is checked: 3 or 4 characters pass, "12" gives "Invalid CVV", and empty
        // passes, so an untouched field shows no error.
        val ccvError = if (ccv.length == 3 || ccv.length == 4 || ccv.isEmpty()) null else "Invalid CVV"
        viewModel.profileState.update {
            (it as PaymentMethodState.AddNewCardUiState).copy(ccv = ccv, ccvError = ccvError)
        }
    }
}

/*
 * Wraps DetailsScreen as a composable function object and passes it the given view model and
 * chosen-card state unchanged.
 */
package app.cyber.verify

import androidx.compose.runtime.Composable
import app.cardentry.PaymentMethodState

internal class VerifyScreenUpdateLambda(val viewModel: CyberVerifyUiState, val state: PaymentMethodState.ChooseCardUiState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DetailsScreen(viewModel,state)
    }
}

/*
 * Composable that shows the card brand icon from the current card UI state and draws nothing while
 * cardIcon is null.
 */
package app.cardentry

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource

internal class CardBrandIcon(private val stateHolder: State<PaymentMethodState.AddNewCardUiState>) {

    @Composable
    operator fun invoke() {
        // Reading value during composition makes this recompose whenever the state changes.
        stateHolder.value.cardIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "ic_visa"
            )
        }
    }

}

/*
 * Shows the card-management content: a centred AnimatedBanner while loading, and otherwise the
 * selected card's detail with delete and set-primary actions. When the UI state carries a toast
 * text, an info message is drawn over the detail. Every value comes from promoState.value, which
 * Compose tracks during composition, so state updates recompose the screen. The viewModel, scope
 * and uiVisibilityState are handed unchanged to the two action lambdas, and uiVisibilityState is
 * also read back to style the message.
 */
package app.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.ManageCardState
import app.cards.infoMessage
import kotlinx.coroutines.CoroutineScope
import ui.components.AnimatedBanner

@Composable
fun PromoCodeContent(
        isLoading: Boolean,
        promoState: State<ManageCardState.ManageCardUiState>,
        viewModel: ManageCardState,
        scope: CoroutineScope,
        uiVisibilityState: MutableState<Boolean>
) {
    // The branch follows the isLoading parameter, while the banner below is given the state's own
    // isLoading flag; the two are read separately.
    if (isLoading) {
        Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
        ) {
            AnimatedBanner(
                   promoState.value.isLoading
            )
        }
    } else {
        Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter,
        ) {
            // canDeletePrimary is true only when the list holds exactly one card; an empty list gives
            // false.
            CardDetail(
                    canDeletePrimary = promoState.value.cards.size == 1,
                    card = promoState.value.selectedCard,
                    onDeleteCard = CardSelectLambda(viewModel, scope, uiVisibilityState),
                    onSetPrimaryCard = CardDefaultChangeLambda(viewModel, scope, uiVisibilityState),
            )
            if (promoState.value.toastMessage.isNotEmpty()) {
                // uiVisibilityState.value is read here during composition, so any change to it
                // recomposes the message with the new isWarning value.
                val isToastVisible = uiVisibilityState.value
                infoMessage(
                        modifier =
                                Modifier
                                        .padding(top = 16.dp)
                                        .align(alignment = Alignment.Center),
                        message = promoState.value.toastMessage,
                        isWarning = isToastVisible,
                )
            }
        }
    }
}

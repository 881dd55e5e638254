/*
 * Callback object that forwards a card and its requested primary value to the state's delegate,
 * then briefly raises the shared pending flag.
 */
package app.card

import androidx.compose.runtime.MutableState
import app.cards.ManageCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardDefaultChangeLambda(
    val cardDetailState: ManageCardState,
    val scope: CoroutineScope,
    val pending: MutableState<Boolean>
) : (ManageCardState.UiCard, Boolean) -> Unit {
    override operator fun invoke(card: ManageCardState.UiCard, isPrimary: Boolean) {
        cardDetailState.delegates.onSetPrimaryCard(card, isPrimary)
        // Launched on the scope, so invoke returns before the delay ends.
        scope.launch {
            showTransientFlag(pending)
        }
    }
}

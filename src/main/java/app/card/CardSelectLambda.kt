/*
 * Callback object that passes a card to the state's onDeleteCard delegate, then briefly raises the
 * shared pending flag.
 */
package app.card

import androidx.compose.runtime.MutableState
import app.cards.ManageCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardSelectLambda(
    val cardDetailState: ManageCardState,
    val scope: CoroutineScope,
    val pending: MutableState<Boolean>
) : (ManageCardState.UiCard) -> Unit {
    override operator fun invoke(card: ManageCardState.UiCard) {
        cardDetailState.delegates.onDeleteCard(card)
        // The flag work runs asynchronously, so invoke returns at once.
        scope.launch {
            showTransientFlag(pending)
        }
    }
}

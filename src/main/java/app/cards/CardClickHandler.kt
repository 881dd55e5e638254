/*
 * Reacts to a card tap by passing the card to the view model's click delegate, then starting a
 * coroutine.
 */
package app.cards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles card click events.
 */
internal class CardClickHandler(
    private val viewModel: ManageCardState,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>
) : (ManageCardState.UiCard) -> Unit {
    override fun invoke(card: ManageCardState.UiCard) {
        viewModel.delegates.onClickCard(card)
        // Launched only after the delegate call returns, in the caller's scope, and shares the
        // expanded flag.
        scope.launch(block = ClickCashBackHandler(expandedState))
    }
}

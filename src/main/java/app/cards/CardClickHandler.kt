package app.cards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles card click events.
 */
internal class CardClickHandler(
    private val viewModel: ManageCardsViewModel,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>
) : (ManageCardsViewModel.UiCard) -> Unit {
    override fun invoke(card: ManageCardsViewModel.UiCard) {
        viewModel.delegates.onCardSelected(card)
        // Selection is reported synchronously first; the launched handler runs later in scope and
        // receives the same expandedState instance.
        scope.launch(block = ClickCashBackHandler(expandedState))
    }
}

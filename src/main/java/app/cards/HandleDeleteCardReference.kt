/*
 * A card callback that launches DeleteCardCoroutine in viewModelScope on each call, so the work is
 * cancelled when the view model is cleared.
 */
package app.cards

import androidx.lifecycle.viewModelScope
import app.cards.ManageCardState.UiCard
import kotlinx.coroutines.launch

class HandleDeleteCardReference(
    private val viewModel: ManageCardViewModel
) : (UiCard) -> Unit {

    override fun invoke(card: UiCard) {
        viewModel.viewModelScope.launch {
            DeleteCardCoroutine(
                viewModel = viewModel,
                card = card
            ).run()
        }
    }
}

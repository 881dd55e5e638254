/*
 * Each call launches UpdatePrimaryCardCoroutine in viewModelScope without waiting. Several calls
 * may therefore run at once, and each one updates the shared state.
 */
package app.cards

import androidx.lifecycle.viewModelScope
import app.cards.ManageCardState.UiCard
import kotlinx.coroutines.launch

class UpdateSetPrimaryCardReference(
    private val viewModel: ManageCardViewModel
) : (UiCard, Boolean) -> Unit {

    override fun invoke(card: UiCard, primary: Boolean) {
        viewModel.viewModelScope.launch {
            UpdatePrimaryCardCoroutine(
                viewModel = viewModel,
                card = card,
                primary = primary
            ).run()
        }
    }
}

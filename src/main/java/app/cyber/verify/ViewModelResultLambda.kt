/*
 * Card-selection callback that ignores the selected card and forwards only to
 * delegates.onCardSelected.
 */
package app.cyber.verify

import app.cards.ManageCardState

internal class ViewModelResultLambda(val viewModel: CyberVerifyUiState) : Function1<ManageCardState.UiCard, Unit> {
    override operator fun invoke(it: ManageCardState.UiCard) {
        viewModel.delegates.onCardSelected()
    }
}

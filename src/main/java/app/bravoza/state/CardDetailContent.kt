/*
 * Builds the card detail screen for the fragment. A state holder wraps the view model's stateFlow.
 * A callbacks object maps each screen event to an action class bound to the same fragment. The
 * screen then draws itself through cardScreen(). Rebuilding is skipped under the same masked-flag
 * test used by the other composable bodies here.
 */
package app.bravoza.state

import androidx.compose.runtime.Composer

class CardDetailContent(
    private val fragment: CardDetailFragment
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val stateInit = CardDetailScreen.CardDetailStateHolder(
                stateFlow = fragment.viewModel.stateFlow
            )

            // Transaction taps go to a shared no-op handler, so tapping a history row does nothing
            // on this screen.
            val setupCallbacks = CardDetailScreen.CardDetailCallbacks(
                onTopUp = OpenTopUpAction(fragment),
                onConnectAccount = ShowLinkAccountDialogAction(fragment),
                onSeeCardDetail = ShowCardDetailAction( fragment),
                onActivatedCard = OnCardActivatedAction(fragment),
                onTopUpSuccess = OnTopUpSuccessAction(fragment),
                onViewHistory = OpenTransferAction(fragment),
                onClickTransaction = EmptyTransactionClickAction
            )

            CardDetailScreen(
                state = stateInit,
                callbacks = setupCallbacks
            ).cardScreen()
        }
    }
}

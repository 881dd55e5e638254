/*
 * Draws the card area from a caller-supplied emptiness flag. When empty, it shows a centered
 * banner whose visibility follows the loading state. Otherwise it shows the card list, plus a
 * centered message item whenever the state carries toast text. The expanded flag is shared between
 * the click handler and that message item, so a card tap can change whether the message is
 * enabled.
 */
package app.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.AnimatedBanner
import kotlinx.coroutines.CoroutineScope

/**
 * Card list content based on cards state.
 */
internal class CardListContent(
    private val uiState: State<ManageCardState.ManageCardUiState>,
    private val viewModel: ManageCardState,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(isEmpty: Boolean) {
        // The flag is a parameter, not derived from the cards list here, so the two are not
        // checked against each other.
        if (isEmpty) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                AnimatedBanner(isVisible = uiState.value.isLoading)
            }
        } else {
            Box(modifier = Modifier.fillMaxWidth()) {
                cardList(
                    cards = uiState.value.cards,
                    onClickExploreProduct = viewModel.delegates.onClickExploreProduct,
                    onClickCard = CardClickHandler(viewModel, scope, expandedState)
                )
                // An empty message means no toast, while any non-empty text shows the item.
                if (uiState.value.toastMessage.length > 0) {
                    CardItemContent(
                        enabled = expandedState.value,
                        modifier = Modifier.padding(top = 16.dp).align(Alignment.Center),
                        text = uiState.value.toastMessage
                    )
                }
            }
        }
    }
}

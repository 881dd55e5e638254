/*
 * Renders a surface holding a lazy column that lists the cards from the choose-card state, under a
 * pinned title row with a close button and a hint line, followed by a "Use another card" button
 * and bottom space. It holds no state of its own: dismissing, picking a card and asking for
 * another card are passed straight to the three callbacks. Each card is drawn with isSelected
 * forced to false, so no row shows as selected whatever the state says.
 */
package payment.cardselection

import app.cardentry.PaymentMethodState
import app.cards.addCardButton
import app.cards.cardItem
import app.cards.ManageCardState
import app.theme.AppColors
import app.ui.theme.nsp
import app.ui.theme.surfaceContentColor
import app.ui.widgets.CloseButton
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import payment.cardselection.CardSheetComposables.cardHintItem

/**
 * Opting in is needed because stickyHeader comes from the experimental foundation API and
 * LocalMinimumInteractiveComponentEnforcement from the experimental material API.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun CardSelectionSheet(
    state: PaymentMethodState.ChooseCardUiState,
    onSelectedCard: (ManageCardState.UiCard) -> Unit,
    useAnotherCard: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    Surface(
        contentColor = MaterialTheme.surfaceContentColor
    ) {
        // spacedBy(16.dp) puts a 16dp gap between every pair of items, so the trailing spacer adds
        // 16dp on top of the gap after the button.
        LazyColumn(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {

            // The sticky header stays pinned at the top while the cards scroll beneath it, so the
            // close button is always reachable.
            stickyHeader {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Credit/debit card details",
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.nsp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The close button may be smaller than the minimum touch target
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        CloseButton(
                            modifier = Modifier,
                            tintColor = AppColors.Color01,
                            contentColor = AppColors.Color07
                        ) {
                            onClickDismiss.invoke()
                        }
                    }
                }
            }
            cardHintItem()

            // Rows are built by index over state.cards; an empty list yields no card rows, and
            // only the hint, button and spacer remain.
            items(state.cards.size) { index ->
                val card = state.cards[index]
                // Copying with isSelected = false clears any selection flag for display only; the
                // card reported by cardItem's click is forwarded unchanged to onSelectedCard.
                cardItem(card = card.copy(isSelected = false)) {
                    onSelectedCard.invoke(it)
                }
            }
            item {
                addCardButton(title = "Use another card", onClickBtn = useAnotherCard)
            }
            item {
                // Gives the list bottom space after the last button.
                Spacer(modifier = Modifier.height(16.dp))
            }

        }

    }

}

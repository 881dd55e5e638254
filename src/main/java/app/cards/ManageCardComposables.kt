/*
 * Holds composable lambdas as reusable values. Some are LazyItemScope items for a lazy list: an
 * empty state and fixed spacers. Others are previews that render sampleCards, either as one card's
 * details or as the whole screen built from a hand-made state.
 */
package app.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import app.cards.ManageCardState.ManageCardUiState
import app.cards.ManageCardState.Data as ManageCardData

object ManageCardComposables {

    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        emptyState()
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }

    /**
     * Despite its name, this only draws a 12 dp spacer.
     */
    val cardListLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * Reads sampleCards[0], so sampleCards must not be empty or the preview throws.
     */
    val cardListPreview: @Composable () -> Unit = {
        cardDetails(card = sampleCards[0])
    }

    /**
     * Wraps a ManageCardUiState holding only sampleCards in a MutableStateFlow; every other field
     * keeps its default.
     */
    val screenPreview: @Composable () -> Unit = {
        cardScreen(
            state = ManageCardState(
                data = ManageCardData(
                    uiState = MutableStateFlow(
                        ManageCardUiState(
                            cards = sampleCards
                        )
                    )
                )
            )
        )
    }
}

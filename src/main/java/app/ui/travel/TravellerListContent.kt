package app.ui.travel

import androidx.compose.runtime.Composable
import app.fatca.nav.ProductSaleState

/**
 * Returns a Composable function that displays a list of insured travellers.
 *
 * Creates a [TravellerCard] for each traveller, numbered from 1.
 *
 * @param quoteStaged The state of the product sale, containing the list of insured travellers.
 */
@Composable
private fun TravellerListContent(
    quoteStaged: ProductSaleState.UiState,
) {
    // Positions are 1-based: the third traveller gets position 3; copy leaves the list in the
    // state unchanged.
    quoteStaged.travellers.forEachIndexed { index, traveller ->
        TravellerCard(
            traveller.copy(position = index + 1)
        )
    }
}

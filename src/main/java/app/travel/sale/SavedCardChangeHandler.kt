package app.travel.sale

import kotlinx.coroutines.flow.update

/**
 * Handles the "save this card" checkbox callback from the card-entry UI.
 */
internal class SavedCardChangeHandler(
    private val viewModel: ProductSaleViewModel,
) : (Boolean) -> Unit {
    /**
     * Only savedForFuture changes; every other card-entry field is kept.
     */
    override fun invoke(saved: Boolean) = viewModel.cardState.update { it.copy(isSavedForFuture = saved) }
}

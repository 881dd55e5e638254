/*
 * Loads promotions through a fetch-state holder, flattens the result into list rows, and derives
 * whether the toolbar should expand. Data passes from the state's data into items, then into an
 * emptiness flag, which is combined with the state's display flag.
 */
package promotion

import app.travel.errors.ErrorHelper
import app.ui.ViewStateHandlingEither
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.api2.PromotionApi
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.combine

class PromotionsViewModel(
    private val repository: PromotionApi,
    errorHelper: ErrorHelper,
) : BaseViewModel<PromotionEvent>() {
    val promotionsState = ViewStateHandlingEither(
        coroutineScope = viewModelScope,
        fetcher = { repository.getPromotions() },
        errorHelper = errorHelper,
    )

    val items = promotionsState.data.map { promotions ->
        val offersUi = promotions.offers.map { PromotionItem.OfferItem(it) }
        val promoCodesUi = promotions.promoCodes.map { PromotionItem.PromoCodeItem(it) }
        // Promo codes come first: with 3 codes and 2 offers, rows 0–2 are codes and rows 3–4 are
        // offers.
        promoCodesUi + offersUi
    }

    private val hasNoItems = items.map {
        it.isEmpty()
    }
    private val hasNoItemsFlow = hasNoItems.asFlow()
    /**
     * combine emits only after both flows have produced a value, so shouldToolbarExpanded has no
     * value until data and the display flag are both known.
     */
    private val shouldDisplayFlow = promotionsState.shouldDisplayData.asFlow()

    // Expanded only while data is displayed and the list has items
    val shouldToolbarExpanded = combine(
        hasNoItemsFlow,
        shouldDisplayFlow,
        { hasNoItems1, shouldDisplayState -> hasNoItems1.not() && shouldDisplayState }
    ).asLiveData()

    /**
     * The fetch starts once, when the view model is created; later loads come from refresh.
     */
    init {
        promotionsState.fetch()
    }
}

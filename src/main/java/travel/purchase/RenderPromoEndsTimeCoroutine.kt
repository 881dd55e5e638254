/*
 * Hands a flow collector to TickerPromoEndsTimeCollector and ticks the promo timer for each value
 * emitted; collectLatest cancels an unfinished tick when a newer value arrives.
 */
package travel.purchase

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

internal class RenderPromoEndsTimeCoroutine(private val viewModel: TravelProductPageViewModel) {

    suspend fun render() {
        flow { TickerPromoEndsTimeCollector()(this) }.collectLatest(PromoEndsTimeCollector(viewModel))
    }
}

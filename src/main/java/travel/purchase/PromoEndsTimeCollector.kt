/*
 * Advances the promo timer in the view model state by one tick for each value collected; the Unit
 * it receives is ignored.
 */
package travel.purchase

import kotlinx.coroutines.flow.update

internal class PromoEndsTimeCollector(private val viewModel: TravelProductPageViewModel) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.state.update {
            it.copy(
                promoTimer = viewModel.state.value.promoTimer.tick(),
            )
        }
    }
}

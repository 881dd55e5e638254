/*
 * Fetches the travel plan table, stores it in the UI state and fills each region option's tooltip
 * text from it. On error it logs the message and leaves the state unchanged. Both outcomes clear
 * loading.
 */
package app.travel.repurchase

import app.logging.AppLogger
import co.obsatix.domain.models.product.travel.TravelPlanTable
import kotlinx.coroutines.flow.update

/**
 * Load Policy Plan Table
 */
internal class LoadPolicyPlanTableCoroutine(private val viewModel: TravelRepurchaseViewModel) {
    suspend operator fun invoke() {
        viewModel.productRepository.getPlanTable().fold(
            fnL = { error -> AppLogger.log(error.message); viewModel.setLoading(false) },
            fnR = { data: TravelPlanTable ->
                AppLogger.log(data.keyBenefits.toString())
                viewModel.uiStateMutable.update { state ->
                    val updatedRegionOptions = viewModel.uiStateMutable.value.regionOptions.mapIndexed { index, region ->
                        val tooltipItemText =
                            data.quoteBuilderWrapper.checkYourPriceTooltipWrapper.checkYourPriceTooltip.firstOrNull()?.tooltipItems?.getOrNull(index)?.tooltipItemText?: ""
                        // Tooltips match regions by position in the first tooltip entry's item
                        // list. With 3 regions and 2 items, the third region gets an empty
                        // description. If there are no tooltips, every region gets an empty
                        // string.
                        region.copy(tooltipDescription = tooltipItemText)
                    }
                    // The regions are rebuilt on each load, so earlier tooltip text is overwritten
                    // rather than merged.
                    state.copy(planTable = data, regionOptions = updatedRegionOptions)
                }
                viewModel.setLoading(false)
            }
        )
    }
}

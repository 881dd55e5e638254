/*
 * Fetches the plan table from the product repository. On success it stores the table in the page
 * state and copies tooltip texts into each traveller and region option by position. On failure it
 * only logs the error message. Both branches clear the loading flag, and it is never set here, so
 * a caller that turns loading on relies on this call to turn it off.
 */
package travel.purchase

import kotlinx.coroutines.flow.update
import logging.AppLogger

internal suspend fun LoadPolicyPlanTableCoroutine(viewModel: TravelProductPageViewModel) {
    return viewModel.productRepository.getPlanTable().fold(
        fnL = { error ->
            AppLogger.debug(error.message)
            viewModel.setLoading(false)
        },
        fnR = { planTable ->
            AppLogger.debug(planTable.keyBenefits.toString())
            viewModel.state.update { state ->
                // Traveller options take their tooltip texts from the first tooltip group, regions from the last.
                state.copy(
                    travellerOptions = viewModel.state.value.travellerOptions.mapIndexed { index, travellerRegion ->
                        travellerRegion.copy(
                            tooltipDescription = planTable.quoteBuilderWrapper.checkYourPriceTooltipWrapper.checkYourPriceTooltip
                                .firstOrNull()
                                ?.tooltipItems
                                ?.let {
                                    // The option at index i gets the i-th tooltip item. Options
                                    // past the end of the item list, or any option when there are
                                    // no tooltip groups, get an empty string.
                                    it.getOrNull(index)
                                }
                                ?.tooltipItemText ?: "",
                        )
                    },
                    regionOptions = viewModel.state.value.regionOptions.mapIndexed { index, region ->
                        region.copy(
                            tooltipDescription = planTable.quoteBuilderWrapper.checkYourPriceTooltipWrapper.checkYourPriceTooltip
                                .lastOrNull()
                                ?.tooltipItems
                                ?.let {
                                    // Uses the same positional mapping, so with a single tooltip
                                    // group both lists read their texts from that one group.
                                    it.getOrNull(index)
                                }
                                ?.tooltipItemText ?: "",
                        )
                    },
                    planTable = planTable,
                )
            }
            viewModel.setLoading(false)
        },
    )
}

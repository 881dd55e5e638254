package app.travel.repurchase

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the rider content and merges it into the calculated plan's coverages, as the sale flow
 * does: each coverage takes its content's new-cover flag, icon and background, and offers "see
 * what's covered" only when there is popup text or a benefit table. The merged riders and the
 * content go to the rider state. Loading is cleared on both outcomes, then [onDone] or [onError]
 * runs.
 */
internal class LoadRiderContentCoroutine(
    private val viewModel: TravelRepurchaseViewModel,
    private val onDone: () -> Unit,
    private val onError: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productRepository.getRiderContents().fold(
            fnL = { error ->
                AppLogger.log(error.message)
                viewModel.setLoading(false)
                onError()
            },
            fnR = { contents ->
                val plan = viewModel.uiStateMutable.value.nativePurchasePayload.uiPolicyPlan
                val riders = plan.policyCoverages.map { rider ->
                    val content = contents.firstOrNull { it.riderCoverageID == rider.id }
                    rider.copy(
                        isNewCover = content?.isNewCover ?: false,
                        icon = content?.iconURL ?: "",
                        bgImage = content?.bgImage ?: "",
                        hasSeeWhatCover = !content?.seeWhatsCoveredPopupText.isNullOrEmpty() ||
                            content?.riderBenefitItem?.isNotEmpty() ?: false,
                    )
                }
                val initialPrExRider = riders.firstOrNull { it.id == "TRC033" }
                viewModel.uiStateMutable.update { state ->
                    state.copy(
                        nativePurchasePayload = state.nativePurchasePayload.copy(
                            uiPolicyPlan = state.nativePurchasePayload.uiPolicyPlan.copy(policyCoverages = riders),
                            shouldShowPreExMedical = initialPrExRider != null,
                        )
                    )
                }
                viewModel.factorsStateMutable.update {
                    it.copy(riders = riders, riderContents = contents, initialPrExRider = initialPrExRider)
                }
                viewModel.setLoading(false)
                onDone()
            }
        )
    }
}

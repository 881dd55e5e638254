/*
 * Fetches rider content, merges it into the plan's coverages, publishes the enriched riders to
 * both sale and pricing state, and clears the screen loading flag. On failure the error is logged
 * and loading is cleared, so coverages keep their earlier fields. The pricing update reuses the
 * same populatedRiders list that was written into the sale state, so both states hold identical
 * riders.
 */
package app.travel.sale

import app.logging.AppLogger
import kotlinx.coroutines.flow.update

internal suspend fun ProductSaleViewModel.loadRiderContent() {
    productRepository.getRiderContents()
        .fold(
            fnL = { error ->
                AppLogger.debug(error.message)
                setScreenLoading(false)
            },
            fnR = { populatedRiderContent ->
                AppLogger.debug(populatedRiderContent.toString())

                val nativePurchasePayload = saleState.value.nativePurchasePayload
                val coverages = nativePurchasePayload.uiPolicyPlan.policyCoverages
                val populatedRiders =
                    coverages.map { rider ->
                        val riderContent =
                            populatedRiderContent.firstOrNull { riderContent -> riderContent.riderCoverageID == rider.id }
                        // A coverage with no matching riderCoverageID gets defaults: not new, an
                        // empty icon and background, and hasSeeWhatCover false. hasSeeWhatCover is
                        // true when the popup text is non-empty or there is at least one benefit
                        // item; for example, empty text with two items gives true.
                        rider.copy(
                            isNewCover = riderContent?.isNewCover ?: false,
                            icon = riderContent?.iconURL ?: "",
                            bgImage = riderContent?.bgImage ?: "",
                            hasSeeWhatCover =
                                (!riderContent?.seeWhatsCoveredPopupText.isNullOrEmpty()) ||
                                    riderContent?.riderBenefitItem?.isNotEmpty() ?: false,
                        )
                    }

                val initialPrExRider = populatedRiders.firstOrNull { it.id == "TRC033" }

                /**
                 * * NEW RIDER CONTENT*
                 */
                saleState.update {
                    // shouldShowPreExMedical follows whether a TRC033 coverage exists in the plan.
                    it.copy(
                        nativePurchasePayload =
                            saleState.value.nativePurchasePayload.copy(
                                uiPolicyPlan =
                                    nativePurchasePayload.uiPolicyPlan.copy(
                                        policyCoverages = populatedRiders,
                                    ),
                                shouldShowPreExMedical = initialPrExRider != null,
                            ),
                    )
                }

                /**
                 * * NEW RIDER CONTENT*
                 */
                pricingState.update {
                    it.copy(
                        riders = populatedRiders,
                        riderContents = populatedRiderContent,
                        initialPrExRider = initialPrExRider,
                    )
                }

                setScreenLoading(false)
            },
        )
}

/*
 * Recomputes the travel premium for riders the user may still add, then writes the returned plan
 * back into shared view-model state. Rider ids come from computeState; after the repository call,
 * computeState riders and saleState's purchase payload and travellers are updated. The loading
 * flag is cleared on both failure and success.
 */
package app.travel.sale

import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import kotlinx.coroutines.flow.update
import util.either.Either
import logging.AppLogger

internal class HandlePrexRiderContinuation(
  private val viewModel: ProductSaleViewModel,
  private val prexFlag: Int,
) {
  suspend fun run() {
    viewModel.setScreenLoading(true)
    val pricingUi = viewModel.computeState.value

    val prexLocked = setOf("TRC034", "TRC035", "TRC036", "TRC037")
    // The four prexLocked riders are removed here and are sent only as a group, added back below
    // when TRC033 is requested.
    val pendingRiders = pricingUi.riders.filterNot { it.id in prexLocked }
    // Only unselected riders with both name and loading present are requested, so a selected rider
    // never appears here.
    val apiActive = pendingRiders.filter { !it.isSelected && it.name != null && it.loading != null }.map { it.id }
    // TRC033 brings TRC034..TRC037 along; without it they are left out.
    val safeIds = if ("TRC033" in apiActive) {
      (apiActive.toSet() + prexLocked).toList()
    } else {
      apiActive.filter { it !in prexLocked }
    }
    val alreadyPrex = pendingRiders.any { it.id == "TRC033" && it.isSelected }
    // Example: TRC033 already selected and prexFlag 2 gives prexValue 2; TRC033 unselected gives
    // 0.
    val prexValue = if ("TRC033" !in safeIds && alreadyPrex) prexFlag else 0

    val prePayload =
        CalculatePremiumPayload(
            QuickComputeData(
                false,
                viewModel.saleState.value.nativePurchasePayload.uiPolicyPlan.id,
                safeIds,
                viewModel.saleState.value.nativePurchasePayload.travelFactors.copy(prexValue = prexValue),
                viewModel.saleState.value.nativePurchasePayload.discount,
            ),
        ).let { it.copy(quickComputeData = it.quickComputeData) }
    when (val nb = viewModel.productRepository.calculatePremium(prePayload)) {
      is Either.Left -> {
        AppLogger.log("failed rider-add-on ${nb.value.message}")
        viewModel.setScreenLoading(false)
      }
      is Either.Right -> {
        // Only the first plan is used; on an empty list no state changes, but loading is still
        // cleared below.
        val policy = nb.value.firstOrNull()
        if (policy != null) {
          val riderById = policy.policyCoverages.associateBy { it.id }
          viewModel.computeState.update { uiState ->
            uiState.copy(
                riders =
                    pendingRiders.map { rider ->
                      val match = riderById[rider.id]
                      if (match != null && match.id == rider.id)
                          rider.copy(isSelected = match.isSelected, limitDisplay = match.limitDisplay, loading = match.loading)
                      else
                          rider
                    },
            )
          }

          viewModel.saleState.update {
            it.copy(
                nativePurchasePayload =
                    it.nativePurchasePayload.copy(
                        policyPlan = policy,
                        uiPolicyPlan = policy,
                        travelFactors =
                            it.nativePurchasePayload.travelFactors.copy(prexValue = prexValue),
                    ),
                travellers = it.travellers.map { t -> if (prexValue > 0) t else t.copy(preEx = false) },
            )
          }
        }
        viewModel.setScreenLoading(false)
      }
    }
  }
}

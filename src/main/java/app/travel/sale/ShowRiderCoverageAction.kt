/*
 * Opens the rider coverage sheet. It logs the tap, finds the rider's content in the pricing state
 * and stores it as the content to show. It then flags the sale state to display the rider-covered
 * bottom sheet.
 */
package app.travel.sale

import analytics.Analytics
import co.obsatix.domain.models.product.travel.Rider
import co.obsatix.domain.models.product.travel.RiderContent

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.flow.update

class ShowRiderCoverageAction(val receiver: ProductSaleHostFragment) : (Rider) -> Unit {
    override fun invoke(rider: Rider) {

        Analytics.logEvent("See what's covered on tap", "Rider name", rider.name.orEmpty())

        receiver.requireViewModel().let {

            // Content is matched where riderCoverageID equals the rider id; when nothing matches,
            // an empty RiderContent is used.
            val riderContent = it.pricingState.value.riderContents.find { riderContent ->

                riderContent.riderCoverageID == rider.id

            } ?: RiderContent.Companion.empty()

            it.pricingState.update { riderUiState ->
                riderUiState.copy(
                    seeRiderCovered = riderContent
                )
            }

            it.saleState.update { listingUiState ->
                listingUiState.copy(
                    showBottomSheet = true,
                    bottomSheetType = BottomSheetType.RIDER_COVERED
                )
            }
        }
    }
}

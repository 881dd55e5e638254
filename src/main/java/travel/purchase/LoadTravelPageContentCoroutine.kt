/*
 * Sets loading on, then requests page content for a fixed travel product code and name. On success
 * it stores the content and builds the benefit list from its highlight sections. On failure it
 * logs the error message. Both branches clear loading, which pairs with the set at the start.
 */
package travel.purchase

import app.cyber.redeem.CyberRedeemUiState.Benefit
import co.obsatix.domain.models.product.travel.payload.TravelContentPayload
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal suspend fun LoadTravelPageContentCoroutine(viewModel: TravelProductPageViewModel) {
    viewModel.setLoading(true)
    return viewModel.productRepository.getPageContent(
        TravelContentPayload(
            productCode = "TR",
            productName = "Native Travel",
        ),
    ).fold(
        fnL = { error ->
            AppLogger.debug(error.message)
            viewModel.setLoading(false)
        },
        fnR = { content ->
            viewModel.state.update { state ->
                state.copy(
                    travelPageContent = content,
                    benefits = content.productHighlights.section.map {
                        // One benefit is made per highlight section, in the same order.
                        Benefit(
                            iconImage = it.fileURL,
                            title = it.title,
                            description = it.description,
                        )
                    },
                )
            }
            viewModel.setLoading(false)
        },
    )
}

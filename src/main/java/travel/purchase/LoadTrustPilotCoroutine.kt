/*
 * Fetches TrustPilot data from the product repository, then logs a failure or stores a success in
 * the view model state.
 */
package travel.purchase

internal class LoadTrustPilotCoroutine(private val viewModel: TravelProductPageViewModel) {

    suspend fun load() {
        viewModel.productRepository.getTrustPilot().fold(
            fnL = TrustPilotLogger,
            fnR = TrustPilotStateUpdater(viewModel)
        )
    }
}

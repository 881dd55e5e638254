/*
 * Logs the TrustPilot start text, then stores the received TrustPilot in the view model state,
 * replacing any earlier value.
 */
package travel.purchase

import co.obsatix.domain.models.product.trustpilot.TrustPilot
import kotlinx.coroutines.flow.update
import logging.AppLogger

internal class TrustPilotStateUpdater(private val viewModel: TravelProductPageViewModel) : (TrustPilot) -> Unit {
    override fun invoke(trustPilot: TrustPilot) {
        AppLogger.logMessage(trustPilot.startText.toString())

        viewModel.state.update {
            it.copy(trustPilot = trustPilot)
        }
    }
}

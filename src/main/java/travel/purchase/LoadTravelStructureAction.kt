/*
 * Fetches the travel structure from the view model's product repository and uses fold to route the
 * result to one of two handlers. A failure is sent to an error handler, and a success is sent to a
 * handler that writes the sorted options into state. Both paths end by clearing the loading flag.
 */
package travel.purchase

import app.errors.AppException
import app.logging.AppLogger
import co.obsatix.domain.models.product.travel.TravelStructure
import kotlinx.coroutines.flow.update

internal class LoadTravelStructureAction(
    private val viewModel: TravelProductPageViewModel
) {
    suspend operator fun invoke() {
        viewModel.productRepository.getTravelStructure().fold(
            fnL = LoadErrorHandler(viewModel),
            fnR = LoadSuccessHandler(viewModel)
        )
    }

    private class LoadErrorHandler(
        private val viewModel: TravelProductPageViewModel
    ) : (AppException) -> Unit {
        override fun invoke(error: AppException) {
            AppLogger.log(error.message)
            viewModel.setLoading(false)
            // The error is logged first, then errorHelper converts it, and the result is posted as
            // an error outcome event.
            viewModel.postEvent(RegionOutcome.Error(viewModel.errorHelper.toFwdError(error)))
        }
    }

    private class LoadSuccessHandler(
        private val viewModel: TravelProductPageViewModel
    ) : (TravelStructure) -> Unit {
        override fun invoke(structure: TravelStructure) {
            // Trip options are reordered so entries with id "Single" come first. Insured options
            // are ordered by InsuredOptionComparator, and the region list is kept in repository
            // order.
            viewModel.state.update { state ->
                state.copy(
                    tripOptions = structure.tripList.sortedWith(TravellerRegionComparator()),
                    travellerOptions = structure.insuredOptionList.sortedWith(InsuredOptionComparator()),
                    regionOptions = structure.regionList
                )
            }
            // The loading flag is cleared only after the options are already in state.
            viewModel.setLoading(false)
        }
    }
}

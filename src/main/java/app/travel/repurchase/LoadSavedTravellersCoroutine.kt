package app.travel.repurchase

import formatting.NricFormatter
import kotlinx.coroutines.flow.update

/**
 * Loads the customer's saved travellers into the saved-traveller sheet state, each NRIC masked.
 * A failed fetch leaves the list as it was and marks the sheet state as errored.
 */
internal class LoadSavedTravellersCoroutine(private val viewModel: TravelRepurchaseViewModel) {
    suspend operator fun invoke() {
        viewModel.premiumStateMutable.update { it.copy(isLoading = true) }
        viewModel.customerRepository.fetchTravellers().fold(
            fnL = { viewModel.premiumStateMutable.update { it.copy(isLoading = false, isError = true) } },
            fnR = { travellers ->
                viewModel.premiumStateMutable.update { state ->
                    state.copy(
                        isLoading = false,
                        isError = false,
                        travellers = travellers.map { it.copy(nric = NricFormatter.format(it.nric)) },
                    )
                }
            },
        )
    }
}

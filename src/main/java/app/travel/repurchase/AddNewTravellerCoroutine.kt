/*
 * Adds the traveller being drafted in the UI state to the traveller list, after a duplicate NRIC
 * check on the server. invoke turns loading on, builds the check payload and folds the repository
 * result into one of two handlers. The error handler clears loading, shows the add-traveller sheet
 * again and sends an error event. The success handler appends the draft, resets it and syncs the
 * adult count, then revalidates the promo and clears loading.
 */
package app.travel.repurchase

import app.errors.AppException
import app.logging.AppLogger
import co.obsatix.domain.models.product.travel.CheckDuplicateNric
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.Traveller.Companion.toInsured
import co.obsatix.domain.models.product.travel.payload.CheckDuplicateNricPayload
import kotlinx.coroutines.flow.update

class AddNewTravellerCoroutine(private val viewModel: TravelRepurchaseViewModel) {
    suspend operator fun invoke() {

        viewModel.setLoading(true)
        // The new traveller goes in as a one-item insured list, compared against the ids of
        // travellers that are both checked and saved; unchecked or unsaved ones are left out.
        val payload = CheckDuplicateNricPayload(
            listOf(viewModel.uiState.value.newTraveller.toInsured()),
            viewModel.uiState.value.travellers.filter { it.isChecked && it.isSavedTraveller }
                .map { it.id }
        )
        // By their parameter types, the first handler takes the AppException and the second takes
        // the CheckDuplicateNric result.
        viewModel.productRepository.checkDuplicateNric(payload).fold(
            CheckNricErrorHandler(viewModel),
            CheckNricSuccessHandler(viewModel)
        )
    }

    private class CheckNricErrorHandler(private val viewModel: TravelRepurchaseViewModel) :
        (AppException) -> Unit {

        override fun invoke(error: AppException) {
            AppLogger.log(error.toString())
            viewModel.setLoading(false)
            // The draft newTraveller stays in state, so the sheet reopens with the entered values.
            viewModel.setAddTravellerSheetVisible(true)
            viewModel.sendEvent(
                OtpUiEvent.ErrorEvent(
                    viewModel.errorHelper.toFwdError(
                        error
                    )
                )
            )
        }
    }

    private class CheckNricSuccessHandler(private val viewModel: TravelRepurchaseViewModel) :
        (CheckDuplicateNric) -> Unit {
        override fun invoke(nricDuplicate: CheckDuplicateNric) {
            AppLogger.log(nricDuplicate.toString())
            val state = viewModel.uiState.value
            // The new list is built from the snapshot read above; noOfAdults is set to its size,
            // so two existing travellers plus the draft give 3.
            val travellers = state.travellers.toMutableList()
            travellers.add(state.newTraveller)
            // Update the state with the new traveller list
            viewModel.uiStateMutable.update { old: TravelRepurchaseState.UiState ->
                old.copy(
                    travellers = travellers,
                    newTraveller = Traveller(isChecked = true),
                    nativePurchasePayload = viewModel.uiState.value.nativePurchasePayload.copy(
                        travelFactors = viewModel.uiState.value.nativePurchasePayload.travelFactors.copy(
                            noOfAdults = travellers.size
                        )
                    )
                )
            }
            // The promo check runs after the state already holds the new adult count.
            viewModel.checkAndValidatePromo()
            viewModel.setLoading(false)
        }
    }
}

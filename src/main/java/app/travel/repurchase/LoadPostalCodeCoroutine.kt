/*
 * Looks up an address by postal code and copies it into the policyholder of the purchase payload.
 * It sets isLoading before the request and clears it on both outcomes.
 */
package app.travel.repurchase

import co.obsatix.domain.models.customer.policy.Address
import kotlinx.coroutines.flow.update
import kotlin.text.take

/**
 * Load Postal Code Coroutine
 */
private class LoadPostalCodeCoroutine(private val viewModel: TravelRepurchaseViewModel, val postalCode: String) {
    suspend operator fun invoke() {
        viewModel.uiStateMutable.update {
            it.copy(isLoading = true)
        }
        // On failure the error is converted by errorHelper and sent as an OtpUiEvent.ErrorEvent,
        // and the payload stays untouched. On success only addressLine1, addressLine2,
        // addressLine4 and unitNo change; the other policyholder fields keep their values.
        viewModel.customerRepository.fetchAddress(postalCode).fold(
            ifLeft = { error ->
                viewModel.uiStateMutable.update { it.copy(isLoading = false) }
                viewModel.sendEvent(OtpUiEvent.ErrorEvent(viewModel.errorHelper.toFwdError(error)))
            },
            ifRight = { success: Address ->
                viewModel.uiStateMutable.update { state ->
                    state.copy(
                        isLoading = false,
                        nativePurchasePayload = viewModel.uiStateMutable.value.nativePurchasePayload.copy(
                            policyholder = viewModel.uiStateMutable.value.nativePurchasePayload.policyholder.copy(
                                addressLine1 = success.addressLine1,
                                addressLine4 = success.addressLine4.take(25),
                                addressLine2 = success.addressLine2.take(25),
                                unitNo = success.unitNumber
                            )
                        )
                    )
                }
            }
        )
    }
}

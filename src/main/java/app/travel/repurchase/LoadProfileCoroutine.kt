package app.travel.repurchase

import kotlinx.coroutines.flow.update
import logging.AppLogger

/**
 * Loads the customer's profile and fills the purchase payload's policyholder from it: name,
 * preferred name, email, mobile and NRIC. A failed load is logged and leaves the policyholder as
 * it was.
 */
internal class LoadProfileCoroutine(private val viewModel: TravelRepurchaseViewModel) {
    suspend operator fun invoke() {
        viewModel.customerRepository.fetchProfile().fold(
            fnL = { AppLogger.logException(it) },
            fnR = { profile ->
                viewModel.uiStateMutable.update { state ->
                    state.copy(
                        nativePurchasePayload = state.nativePurchasePayload.copy(
                            policyholder = state.nativePurchasePayload.policyholder.copy(
                                name = profile.name,
                                preferredName = profile.preferredName,
                                email = profile.email,
                                mobile = profile.mobile,
                                idNumber = profile.nric,
                            )
                        )
                    )
                }
            },
        )
    }
}

/*
 * Refreshes the profile and copies the first customer's details into uiState. Email, mobile, NRIC,
 * address and postal code come from the response itself.
 */
package app.cyber.verify

import com.belrelin.codigo.models.FwdError
import kotlinx.coroutines.flow.update

internal suspend fun CyberVerifyViewModel.loadUserProfile() {
  customerRepository.refreshProfile().fold({
    loadingState.value = false
    sendEvent(OtpUiEvent.ErrorEvent(errorHelper.toFwdError(it)))
  }, {
    // With no first customer, an Empty profile error event is sent instead. The street name and
    // block come from the second and first lines of the first address.
    it.customers.getOrNull(0)?.customer?.let { customer ->
      uiState.update { state ->
        state.copy(
          fullName = customer.fullName.orEmpty(),
          preferredName = customer.preferName.orEmpty(),
          email = it.email.orEmpty(),
          mobileNo = it.mobile,
          gender = customer.gender.orEmpty(),
          dateOfBirth = customer.birthDate.orEmpty(),
          nric = it.nric.orEmpty(),
          address = it.address,
          postalCode = it.postalCode,
          streetName = customer.addresses?.getOrNull(0)?.addressLine2.orEmpty(),
          blockHouseNo = customer.addresses?.getOrNull(0)?.addressLine1.orEmpty()
        )
      }
    } ?: sendEvent(OtpUiEvent.ErrorEvent(FwdError("Empty profile", "Empty profile")))
    // Loading is cleared on every success path, whether or not a customer was found.
    loadingState.value = false
  })
}

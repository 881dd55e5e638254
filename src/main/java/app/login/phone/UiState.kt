/*
 * Holds the phone and NRIC form state as an immutable value, so changes are made by copying, and
 * inputsValid is worked out again for each new instance.
 */
package app.login.phone

import co.obsatix.domain.models.firebase.FirebaseMasterData

data class UiState(
    val autoPopupKeyboard: Boolean = true,
    val originatingScreen: String = "",
    val biometricToken: String? = "",
    val alreadySetupBio: Boolean = false,
    val hasBio: Boolean = false,
    val firebaseMasterData: FirebaseMasterData? = FirebaseMasterData.empty(),
    val phoneNoValue: String = "",
    val mobileNoError: String? = null,
    val nricValue: String = "",
    val nricError: String? = null,
) {
    companion object {
        val DEFAULT = UiState()
    }

    // Both fields are filled in and neither has a validation error.
    val inputsValid = (nricError.isNullOrEmpty()) &&
            nricValue.isNotEmpty() &&
            (mobileNoError.isNullOrEmpty()) &&
            phoneNoValue.isNotEmpty()
}

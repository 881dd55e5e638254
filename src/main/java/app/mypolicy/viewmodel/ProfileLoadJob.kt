/*
 * Refreshes the customer profile and puts an initial made from the name into UI state. If the
 * refresh fails, it uses the stored profile instead.
 */
package app.mypolicy.viewmodel

import app.mypolicy.viewmodel.MyPolicyViewModel.Companion.getInitial
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.flow.update

internal suspend fun MyPolicyViewModel.getProfile() {
    customerRepository.refreshProfile().fold(
        fnL = {
            uiState.update {
                // If nothing is stored, getInitial receives an empty string.
                val profile = preferenceStorage.storedProfile()
                it.copy(
                    data = it.data.copy(
                        profileName = getInitial(input = profile?.name ?: "")
                    )
                )
            }
        },
        fnR = { profile ->
            Clarity.setCustomUserId(profile.loginId)
            uiState.update {
                // Only a successful refresh sets loginID, which is the same id passed to Clarity.
                it.copy(
                    data = it.data.copy(
                        profileName = getInitial(input = profile.name),
                        loginID = profile.loginId
                    )
                )
            }
        },
    )
}

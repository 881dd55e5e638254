/*
 * Fetches the user's referral link and reports it as an event. The call is made only when the main
 * token's account type is PolicyOwner. Any other type, or a missing token, emits Empty at once.
 * While the call runs, isLoading is true and any earlier error message is cleared.
 */
package app.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.UserService
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import b9.BaseViewModel
import kotlinx.coroutines.launch

class ReferralViewModel(
    private val customerRepository: UserService,
    private val errorHelper: ErrorHelper,
    private val preferenceStorage: SessionStorage
) : BaseViewModel<ReferralPolicyOwnerEvent>() {

    val errorMessage = MutableLiveData<String>()

    fun fetchReferralLink() {
        // Only policy owners have a referral link
        val accountTyoe = preferenceStorage.getMainToken()?.accountType
        when (accountTyoe) {
            "PolicyOwner" -> {
                viewModelScope.launch {
                    isLoading.value = true
                    errorMessage.value = null

                    // foldSuspend takes the failure handler first, then the success handler. Both
                    // clear isLoading, and only success emits the link.
                    customerRepository.fetchReferralLink().foldSuspend(
                        {error ->
                            errorMessage.value = errorHelper.toMessage(error)
                            isLoading.value = false
                        },
                        {
                            isLoading.value = false
                            emit(ReferralPolicyOwnerEvent.ReferralPolicyOwner(it))
                        }

                    )
                }
            }
            else -> {
                emit(ReferralPolicyOwnerEvent.Empty)
            }
        }
    }

}

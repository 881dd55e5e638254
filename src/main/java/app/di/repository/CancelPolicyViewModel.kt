/*
 * Loads the customer profile when created and builds a cancellation request from it when the
 * fragment submits. The init block fills profileState, and submitV2 reads whatever profile is
 * current at that moment. A submit before the refresh ends, or after it fails, therefore uses
 * Profile.emptyProfile(). Both coroutines raise loading and clear it on every outcome, and
 * submitV2 reports back only through postEvent.
 */
package app.di.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.PolicyApi
import app.api2.UserService
import app.base.BaseViewModel
import app.kotlin.text.StringUtils
import app.logging.AppLogger
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.auth.result.Profile
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayload
import co.obsatix.domain.models.customer.policy.UpdateFrequencyPayloadV2
import com.belrelin.codigo.models.ecard.Gender
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CancelPolicyViewModel @Inject constructor(
    private val policyRepository: PolicyApi,
    private val customerRepository: UserService,
    private val errorHelper: ErrorHelper
) : BaseViewModel<CancelPolicyEvent>() {

    private val profileState = MutableStateFlow(Profile.emptyProfile())
    val profile = profileState.asStateFlow()
    override val loading = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            loading.value = true
            // On failure the profile stays empty and only a log line is written; no event reaches
            // the fragment.
            customerRepository.refreshProfile().fold(
                onSuccess = { profileInfo ->
                    AppLogger.log(profileInfo.customers.toString())
                    profileState.value = profileInfo
                    loading.value = false
                },
                onFailure = { failure -> AppLogger.log("Profile is empty").apply {
                    loading.value = false
                } },
            )
        }
    }

    fun submitV2(policy: Policy, payload: UpdateFrequencyPayload) {
        viewModelScope.launch {
            loading.value = true
            val profile = profile.value
            // Only the first customer entry is used; an empty list makes profileData null.
            val profileData = profile.customers.firstOrNull()?.customer
            // Only a gender equal to "male", ignoring case, maps to Gender.MALE; null, a missing
            // customer or any other text maps to Gender.FEMALE.
            val genderValue = if (profileData?.gender?.lowercase() == "male") Gender.MALE.value else Gender.FEMALE.value
            val dobString = try {
                // ISO_DATE_TIME needs a time part: "1990-05-17T00:00:00" becomes "17/05/1990",
                // while "1990-05-17" or a null birthDate throws and yields an empty string.
                val dob = LocalDate.parse(profileData?.birthDate, DateTimeFormatter.ISO_DATE_TIME)
                DateTimeFormatter.ofPattern("dd/MM/yyyy").format(dob)
            } catch (e: Exception) {
                ""
            }
            // Missing nric, email and smoker values are sent as empty strings. The quotation
            // number is blank and cancelPolicy is true.
            val requestPayload = UpdateFrequencyPayloadV2(
                nric = profile.nric ?: "",
                fullName = profile.name,
                email = profile.email ?: "",
                dob = dobString,
                gender = genderValue,
                smoker = profileData?.smoker ?: "",
                mobile = StringUtils.withPrefix("+65", profile.mobile),
                policyNumber = policy.policyNumber,
                quotationNo = "",
                productName = policy.name,
                productId = policy.planCat,
                cancelPolicy = true,
                answerValue = payload.otherChanges
            )
            // Both branches clear loading before posting, so the fragment either navigates on
            // SuccessEvent or shows a dialog for the Error built by errorHelper.
            policyRepository.updateFrequency(requestPayload).fold(
                onSuccess = {
                    loading.value = false
                    postEvent(CancelPolicyEvent.SuccessEvent)
                },
                onFailure = {
                    loading.value = false
                    postEvent(CancelPolicyEvent.Error(errorHelper.toFwdError(it)))
                }
            )
        }
    }
}

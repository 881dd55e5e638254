/*
 * Loads the user's profile, keeps the policy under review and combines both into the request that
 * changes a policy's frequency. The init block refreshes the profile into profileState, and
 * reviewPolicyUpdateJob stores the policy in policyState. submitV2 reads both snapshots, adds the
 * new frequency, sends an UpdateFrequencyPayloadV2 through PolicyApi and reports the outcome as a
 * ReviewPolicyEvent. loading is true while either request is in flight.
 */
package feature.policy.review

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ReviewPolicyViewModel(
    private val policyRepository: PolicyApi,
    private val polCustomerRepository: UserService,
    private val errorHelper: ErrorHelper,
) : BaseViewModel<ReviewPolicyEvent>() {
    /**
     * Starts as Profile.emptyProfile() so submitV2 always has a value to read, even if the refresh
     * has failed or not finished.
     */
    private val profileState: MutableStateFlow<Profile> = MutableStateFlow(Profile.emptyProfile())
    val profileFlow: StateFlow<Profile> = profileState.asStateFlow()
    override val loading = androidx.lifecycle.MutableLiveData<Boolean>()

    private val policyState: MutableStateFlow<Policy> = MutableStateFlow(Policy.emptyPolicy())
    val policyFlow: StateFlow<Policy> = policyState.asStateFlow()

    init {
        viewModelScope.launch {

            loading.value = true
            // The first lambda handles a failed refresh and leaves the empty profile in place;
            // both branches clear loading.
            polCustomerRepository.refreshProfile().fold({
                AppLogger.log("Profile is empty")
                loading.value = false
            }, {
                AppLogger.log(it.customers.toString())
                profileState.value = it
                loading.value = false
            })

        }
    }

    // Keeps the policy under review; its details go into the submitted payload.
    fun reviewPolicyUpdateJob(policy: Policy) {
        viewModelScope.launch {
            policyState.emit(policy)
        }
    }

    fun submitV2(payload: UpdateFrequencyPayload) {
        viewModelScope.launch {
            loading.value = true
            // Reads the current snapshots, so a submit before the refresh finishes builds the
            // request from the empty profile.
            val profile = profileFlow.value
            // Only the first customer is used; with no customers every derived field below falls
            // back: gender to FEMALE, and dob and smoker to empty strings.
            val customer = profile.customers.firstOrNull()?.customer
            // The comparison is case-insensitive: "Male" maps to MALE, while any other text or a
            // null gender maps to FEMALE.
            val gender = (if (customer?.gender?.lowercase() == "male") Gender.MALE else Gender.FEMALE).value
            val dob = try {
                // Converts an ISO timestamp such as 1990-05-20T00:00:00+08:00 to 20/05/1990; a
                // null or unparseable birth date ends up in the catch and yields an empty string.
                val date = ZonedDateTime.parse(customer?.birthDate, DateTimeFormatter.ISO_DATE_TIME)
                DateTimeFormatter.ofPattern("dd/MM/yyyy").format(date)
            } catch (e: Exception) {
                ""
            }
            val smoker = customer?.smoker

            val policy = policyState.value

            val uiPayload = UpdateFrequencyPayloadV2(
                profile.nric ?: "",
                profile.name,
                profile.email ?: "",
                dob ?: "",
                gender,
                smoker ?: "",
                StringUtils.withPrefix("+65", profile.mobile),
                policy.policyNumber,
                "",
                policy.name,
                policy.planCat,
                false,
                payload.newFrequency,
            )
            // Failure clears loading and sends an Error built by errorHelper; success clears
            // loading and sends NavigateAway, which the fragment turns into navigation.
            policyRepository.updateFrequency(uiPayload).fold({
                loading.value = false
                sendEvent(ReviewPolicyEvent.Error(errorHelper.toFwdError(it)))
            }, {
                loading.value = false
                sendEvent(ReviewPolicyEvent.NavigateAway)
            })

        }
    }

}

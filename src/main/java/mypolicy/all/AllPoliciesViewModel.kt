/*
 * Holds the state for a policy list screen: own and insured policies sit in two StateFlows of
 * PoliciesScreenState, and a LiveData flag tracks loading. Repository calls run in viewModelScope
 * and report back only through sendEvent, with failures mapped by errorHelper.toFwdError into
 * ErrorEvent. Loading benefits and insured detail is handed to helper loaders, which read and
 * write this view model's public fields. The lateinit fields policy and activateResult must be
 * assigned before checkActivation, getDisplayEndDate or formatEndDate run, or those calls throw
 * UninitializedPropertyAccessException.
 */
package mypolicy.all

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.api2.PolicyApi
import app.base.BaseViewModel
import app.session.SessionStorage
import app.session2.PolicyHolder
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.ActivatePayload
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class AllPoliciesViewModel(
    private val getPolicies: PolicyHolder,
    val policyRepository: PolicyApi,
    val contentRepository: ContactUsService,
    val errorHelper: ErrorHelper,
    private val dateFormatter: DateFormatter,
    val preferenceStorage: SessionStorage
) : BaseViewModel<ViewEvent>() {

    /**
     * Renames the JVM getter so it does not clash with the explicit getPolicy() function below.
     */
    @get:JvmName("policyValue")
    lateinit var policy: Policy
    lateinit var activateResult: ActivateResult
    var loaded = false

    lateinit var insuredPerson: InsuredPerson
    var insuredName: String = ""
    override val isLoading = MutableLiveData(false)


    private val _policiesState =
        MutableStateFlow(PoliciesScreenState())
    val policiesFlow: kotlinx.coroutines.flow.StateFlow<PoliciesScreenState> =
        _policiesState.asStateFlow()

    internal val policiesState get() = _policiesState

    val insuredPoliciesState =
        MutableStateFlow(PoliciesScreenState())
    val insuredPoliciesFlow : kotlinx.coroutines.flow.StateFlow<PoliciesScreenState> = insuredPoliciesState.asStateFlow()


    init {
        // Starts from the stored profile, with empty strings when no profile exists;
        // InsuredDetailLoader later replaces this value.
        insuredPerson = InsuredPerson(preferenceStorage.getProfile()?.name ?: "", preferenceStorage.getProfile()?.nric ?: "")
    }

    fun checkActivation() {

        // Uses the policy's end date and number, the profile NRIC (empty without a profile) and a
        // fixed 0, so policy must already be set.
        val checkActivation =
            CheckActivationPayload(
                policy.endDate,
                preferenceStorage.getProfile()?.nric ?: "",
                policy.policyNumber,
                0
            )
        viewModelScope.launch {
            isLoading.value = true
            // The first lambda handles failure and the second handles success; both clear
            // isLoading before sending their event, so the flag never stays on after the call
            // returns.
            policyRepository.checkActivation(checkActivation).fold(
                {
                    isLoading.value = false
                    sendEvent(ViewEvent.ErrorEvent(errorHelper.toFwdError(it)))
                },
                {
                    isLoading.value = false
                    sendEvent(ViewEvent.SuccessCheckActivationEvent(it))

                }
            )
        }
    }

    /**
     * Insured policies come first, then own ones, with no de-duplication; for example, insured [A]
     * and own [B, C] give [A, B, C].
     */
    fun combinePolicies(): List<Policy>{
        var policies = _policiesState.value.items

        var insuredPolices = insuredPoliciesState.value.items
        var combinePolicy = insuredPolices + policies



        return combinePolicy
    }

    fun getPolicy() = policy

    /** Loads both policy lists; [fromLogin] forces a refresh from the server. */
    fun loadPolicies(fromLogin: Boolean) = getPolicyList(fromLogin)

    /**
     * Suspends in the caller's coroutine, unlike loadBenefits, which launches its own.
     */
    suspend fun loadInsuredDetail(insuredNric: String) = InsuredDetailLoader(this, insuredNric).load()

    /** A maid policy opens its e-card from the benefits, activating the MHC e-card first when there are none. */
    suspend fun loadMaidPolicy() = BenefitsLoader(this).load()

    /**
     * Runs the same loader as loadMaidPolicy, but fire-and-forget in viewModelScope.
     */
    fun loadBenefits() {
        viewModelScope.launch { BenefitsLoader(this@AllPoliciesViewModel).load() }
    }

    fun activateEcard(payload: ActivatePayload) {
        viewModelScope.launch { ActivateEcardEffect(this@AllPoliciesViewModel, payload) }
    }



    fun getPortalUrl() {
        viewModelScope.launch {
            // A failed lookup sends an ErrorEvent.
            contentRepository.getContactWhatsapp().fold(
                { sendEvent(ViewEvent.ErrorEvent(errorHelper.toFwdError(it))) },
                { sendEvent(ViewEvent.GetPortalUrlEvent(it)) },
            )
        }
    }

    // Maid policies show the policy end date; others show the activation expiry date.
    fun getDisplayEndDate() : String = if(getPolicy().policyType=="Maid") getPolicy().endDate else activateResult.expiryDate

    /**
     * Tries the "yyyy-MM-dd'T'HH:mm:ss" pattern first, then the ISO parser, and finally today's
     * date, treating an empty result as a failed parse, so the result is never empty.
     */
    fun formatEndDate(): String{
        var endDateTemp = dateFormatter.convertDate(getDisplayEndDate(),
            "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"
        )
        if(endDateTemp.isEmpty()){
            endDateTemp = dateFormatter.convertIsoDate(getDisplayEndDate(),
                "dd/MM/yyyy"
            )
            if(endDateTemp.isEmpty()){
                endDateTemp = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(LocalDate.now())
            }
        }
        return endDateTemp
    }

    /**
     * Uses copy, so only isLoading changes and the items in both flows are kept.
     */
    fun setLoading(isLoading : Boolean){
        _policiesState.value = _policiesState.value.copy(isLoading = isLoading)
        insuredPoliciesState.value = insuredPoliciesState.value.copy(isLoading = isLoading)

    }


}

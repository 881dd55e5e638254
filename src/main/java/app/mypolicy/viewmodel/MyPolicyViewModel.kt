/*
 * Holds the state and one-shot events for the my-policy screen. Construction seeds the insured
 * person from the stored profile, records in the UI state whether a main token is stored, and
 * launches helper loaders and notification listeners in viewModelScope, each given this view
 * model. Callers must assign policy before calling checkActivation, getExpiryDate or the
 * formatting helpers, because those read the lateinit field. Results reach the screen through
 * sendEvent and through _uiState, which state re-publishes via shareFlow with a buffer of one that
 * drops the oldest value.
 */
package app.mypolicy.viewmodel

import app.api2.ContactUsService
import app.api2.DoubleValueStore
import app.api2.PolicyApi
import app.api2.PromotionApi
import app.api2.TravelApi
import app.api2.UserService
import app.base.BaseViewModel
import app.mypolicy.fragment.shareFlow
import app.mypolicy.fragment.toFlow
import app.notification.HasNewNotificationUseCase
import app.policystatus.EcardActivationEvent
import app.policystatus.EcardActivationEvent.ErrorEvent
import app.policystatus.EcardActivationEvent.GetPortalUrlEvent
import app.policystatus.EcardActivationEvent.SuccessCheckActivationEvent
import app.policystatus.EcardActivationEvent.SuccessInsuredPersonEvent
import app.session.SessionStorage
import app.session2.PolicyHolder
import app.travel.errors.ErrorHelper
import androidx.lifecycle.viewModelScope
import app.util.date.DateFormatter
import org.threeten.bp.LocalDate
import androidx.lifecycle.MutableLiveData
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.ecard.activation.ActivateResult
import co.obsatix.domain.models.ecard.activation.CheckActivationPayload
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter

class MyPolicyViewModel(
        val customerRepository: UserService,
        val contentRepository: ContactUsService,
        val productRepository: TravelApi,
        val promoRepository: PromotionApi,
        val preferenceStorage: SessionStorage,
        val policyRepository: PolicyApi,
        private val getPolicies: PolicyHolder,
        val errorHelper: ErrorHelper,
        private val dateFormatter: DateFormatter,
        private val bravoZaRepository: DoubleValueStore,
        internal val hasNewNotification: HasNewNotificationUseCase
) : BaseViewModel<EcardActivationEvent>() {
    /**
     * PolicyActions assigns this before starting loads. Reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var policy: Policy
    internal var job: Job? = null
    /**
     * Starts with the profile's name and NRIC, each an empty string when no profile is stored.
     */
    internal lateinit var insuredPerson: InsuredPerson

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Assigned by ActivateEcardCoroutine after a successful activation. It must be set before a
     * non-Maid getExpiryDate call.
     */
    lateinit var activateResult: ActivateResult

    var refreshNotification = false

    internal val _uiState = MutableStateFlow(MyPolicyScreenState())
    /**
     * Returns the same MutableStateFlow instance as _uiState, so outside code can also update the
     * screen state.
     */
    val uiState: MutableStateFlow<MyPolicyScreenState>
        get() = _uiState
    val state = _uiState.toFlow().shareFlow(1, BufferOverflow.DROP_OLDEST)

    /**
     * PolicyActions sets this to true in refreshPolicy and to false on the non-maid showEcard
     * path.
     */
    var isActivating = false

    init {
        val name = preferenceStorage.profile?.name.orEmpty()
        val nric = preferenceStorage.profile?.nric.orEmpty()
        insuredPerson = InsuredPerson(fullName = name, nric = nric)

        hasNewNotification.onError = FwdErrorLogger
        viewModelScope.launch { NotificationListenerSetup(this@MyPolicyViewModel).setUp() }

        viewModelScope.launch { RefreshNotificationRunner(this@MyPolicyViewModel).run() }

        // showBugAgainCard becomes true exactly when a main token is stored. The rest of the state
        // is copied unchanged.
        _uiState.update {
            it.copy(data = it.data.copy(showBugAgainCard =
                preferenceStorage.mainToken != null))
        }
        // Each loader runs in its own coroutine and none waits for another, so their results may
        // arrive in any order.
        viewModelScope.launch { OfferBottomLoader(this@MyPolicyViewModel).load() }

        viewModelScope.launch { OffersLoader(this@MyPolicyViewModel).load() }

        viewModelScope.launch { getProfile() }

        viewModelScope.launch { MasterDataLoader(this@MyPolicyViewModel).load() }
    }

    /**
     * Maid policies take the policy's endDate, and all others take the activation result. A
     * non-Maid call before activateResult is set therefore throws.
     */
    fun getExpiryDate() =
            if (policy.policyType == "Maid") {
                policy.endDate
            } else {
                activateResult.expiryDate
            }

    fun getInsuredPerson(policyNo: String) {
        viewModelScope.launch {
            // The policy's insured detail decides the insured person and sends GetInsuredDetailEvent.
            InsuredDetailLoader(this@MyPolicyViewModel, policyNo).load()
        }
    }

    fun checkActivation() {
        // The NRIC falls back to an empty string when no profile is stored. The last argument is
        // always the literal 0.
        val payload = CheckActivationPayload(
                policy.endDate,
                preferenceStorage.profile?.nric ?: "",
                policy.policyNumber,
                0
        )
        viewModelScope.launch {
            // Both branches clear loading before sending their event, so the screen sees loading
            // end before it handles the success or error.
            isLoading.value = true
            policyRepository.checkActivation(payload).fold(
                    { e ->
                        isLoading.value = false

                        val error = errorHelper.toFwdError(e)
                        sendEvent(ErrorEvent(error))
                    },
                    { result ->
                        isLoading.value = false

                        sendEvent(SuccessCheckActivationEvent(result))
                    }
            )
        }
    }

    fun getPortalUrl() {
        viewModelScope.launch {
            // A failure sends an ErrorEvent.
            contentRepository.getContactWhatsapp().fold(
                    { e ->
                        sendEvent(ErrorEvent(errorHelper.toFwdError(e)))
                    },
                    {
                        // The getContactWhatsapp result is forwarded unchanged inside
                        // GetPortalUrlEvent.
                        sendEvent(GetPortalUrlEvent(it))
                    }
            )
        }
    }

    companion object {

        /**
         * Returns the first character of the text before the first space, or an empty string. For
         * example, "ab cd" gives "a", while " ab" gives "" because the first split piece is empty.
         */
        fun MyPolicyViewModel.getInitial(input: String) =
                input.split(" ").firstOrNull()?.firstOrNull()?.toString().orEmpty()

        /**
         * Parses the expiry first with the yyyy-MM-dd'T'HH:mm:ss pattern and then as an ISO date,
         * each time formatting to dd/MM/yyyy. An empty result is treated as failure, and if both
         * attempts fail, today's date is returned in the same format.
         */
        fun MyPolicyViewModel.formatExpiryDate(): String {
            var result = dateFormatter.convertDate(getExpiryDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")

            if (result.isEmpty()) {
                result = dateFormatter.convertIsoDate(getExpiryDate(), "dd/MM/yyyy")

                if (result.isEmpty()) {
                    result = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(LocalDate.now())
                }
            }
            return result
        }
    }
}

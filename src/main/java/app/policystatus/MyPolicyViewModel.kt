/*
 * Backs a policy list screen. getPolicyList stores fetched policies in a state flow, which is
 * combined with the selected tab to publish either active or expired policies and to set that
 * tab's empty flag. The constructor starts loading offers and refreshing the profile. Failures
 * from offers or policies are sent as a ClaimEvent built by the error helper.
 */
package app.policystatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.api2.PolicyApi
import app.api2.PromotionApi
import app.api2.UserService
import app.base.BaseViewModel
import app.ecard.activation.AllPoliciesAction
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import app.util.date.DateFormatter
import co.obsatix.domain.models.customer.Attention
import co.obsatix.domain.models.customer.policy.Policies
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.promotion.Offer
import com.belrelin.codigo.feature.home.mypolicy.PolicyTab
import com.belrelin.codigo.models.AttentionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyPolicyViewModel(
    private val customerRepository: UserService,
    private val contentRepository: ContactUsService,
    private val promoRepository: PromotionApi,
    private val preferenceStorage: SessionStorage,
    internal val policyRepository: PolicyApi,
    private val errorHelper: ErrorHelper,
    dateFormatter: DateFormatter
) : BaseViewModel<AllPoliciesAction>() {

    /**
     * Starts on ACTIVE, so the first list emission uses active policies.
     */
    val selectedTab = MutableLiveData(PolicyTab.ACTIVE)

    override val isLoading = MutableLiveData<Boolean>()
    val searchQuery = MutableLiveData<String>()
    /**
     * Blank means empty or whitespace only: "  " gives false here, so searchInactive is true.
     */
    val validSearchQuery: LiveData<Boolean> = searchQuery.map { it.isNotBlank() }
    val searchInactive: LiveData<Boolean> = validSearchQuery.map { valid -> !valid }


    val attentions = MutableLiveData<List<Attention>>(emptyList())
    val expiredEmpty = MutableLiveData<Boolean>()
    val activeEmpty = MutableLiveData<Boolean>()

    private val attentionRequests = ArrayList<AttentionRequest>()

    /**
     * Null means nothing has loaded yet or the last fetch failed; both tabs then publish null.
     */
    private val policiesState = MutableStateFlow<Policies?>(null)

    val offers = MutableLiveData<List<Offer>>()


    private val tabFlow: Flow<PolicyTab> = selectedTab.asFlow()
    /**
     * combine emits only after both the tab and the policies have a value, and again whenever
     * either changes. An empty flag becomes true only for a loaded, empty list. A null list from
     * an unloaded or failed state leaves it false, so no empty message shows before data arrives.
     */
    val policyList: LiveData<List<Policy>?> = tabFlow
        .combine(policiesState) { tab, policies ->
            when (tab) {
                PolicyTab.ACTIVE -> {
                    policies?.activePolicies.also {
                        activeEmpty.value = it != null && it.isEmpty()
                    }
                }
                PolicyTab.EXPIRED -> {
                    policies?.expiredPolicies.also {
                        expiredEmpty.value = it != null && it.isEmpty()
                    }
                }
                else -> null
            }
        }.asLiveData()

    val profileName: LiveData<String?> = preferenceStorage.getAudioState().map {
        it?.name
    }.asLiveData()

    /**
     * Needs one value from each source before it emits. Loading true with a null list gives true.
     * Loading true with two cached policies gives false, so a refresh over shown data shows no
     * spinner.
     */
    val shouldDisplayLoading: LiveData<Boolean> =
        isLoading.asFlow().combine(policyList.asFlow()) { isLoading, list ->
            isLoading && list.isNullOrEmpty()
        }.asLiveData()

    init {
        MutableLiveData<Any>().apply {
        }
        MutableLiveData(false)

        viewModelScope.launch {
            // fnL receives the failure and fnR the successful body.
            promoRepository.getOffers().fold(
                fnL = { error ->
                    sendEvent(
                        AllPoliciesAction.ClaimEvent(
                            errorHelper.toFwdError(error)
                        )
                    )
                },
                fnR = { body ->
                    offers.value = body
                }
            )
        }

        // update profile info
        viewModelScope.launch {
            customerRepository.refreshProfile()
        }

    }


    fun getPolicyList() {
        viewModelScope.launch {
            // Set before the request so shouldDisplayLoading can turn on while it runs.
            isLoading.value = true
            // Clearing the query makes validSearchQuery false after every fetch.
            searchQuery.value = ""
            policyRepository.getPolicies(true).fold(
                fnL = { error ->
                    isLoading.value = false
                    policiesState.update { null }
                    sendEvent(
                        AllPoliciesAction.ClaimEvent(
                            errorHelper.toFwdError(error)
                        )
                    )
                },
                fnR = { result ->
                    isLoading.value = false
                    policiesState.update { result }
                    val attentionRequestParams = result.attentionRequestParams
                    viewModelScope.launch {
                        // Runs in its own coroutine, so the request list below is rebuilt without
                        // waiting for it.
                        getAttention(attentionRequestParams)
                    }

                    attentionRequests.clear()
                    attentionRequests.addAll(result.attentionRequestParams.map {
                        AttentionRequest(
                            policyType = it.policyType,
                            policyNumber = it.policyNumber,
                            endDate = it.endDate,
                            renewalLink = it.renewalLink
                        )
                    })
                }
            )
        }
    }
}

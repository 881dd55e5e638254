/*
 * Holds the visit history screen's state, loads it through the clinic visit and policy APIs, and
 * turns failures into Error events. Creation loads the policy numbers. Picking one resets the
 * claimant and year picks and loads claimants and years, and once nric, claimant id and year are
 * all set, the visits can load. Requests share the loading flag, which together with policyNumbers
 * drives showEmptyState.
 */
package app.visithistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.ClinicVisitApi
import app.api2.ConsultService
import app.api2.PolicyApi
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import co.obsatix.domain.models.consult.UpdateConsultationPayload
import co.obsatix.domain.models.daltenix.Claimant
import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import co.obsatix.domain.models.daltenix.ClinicVisitHistoryPayload
import livedata.zip
import kotlinx.coroutines.launch

class VisitHistoriesViewModel(
    val preferenceStorage: SessionStorage,
    val consultRepository: ConsultService,
    val visitHistoryRepository: ClinicVisitApi,
    val policyRepository: PolicyApi,
    val errorHelper: ErrorHelper,
) : BaseViewModel<VisitHistoryEvent>() {

    val visitHistories = MutableLiveData<List<ClinicVisitHistory>>()
    val policyNumbers = MutableLiveData<List<String>>()
    val claimants = MutableLiveData<List<Claimant>>()
    /**
     * Follows claimants, so each new claimant list gives its names in the same order.
     */
    val claimantNames: LiveData<List<String>> = claimants.map { list-> list.map { it.name } }
    val policies = MutableLiveData<List<String>>()

    /**
     * These picks are plain strings where empty means not chosen; loadClinicVisitHistory does
     * nothing until all three are non-empty.
     */
    var selectedYear = ""
    var selectedClaimantId = ""
    var nric = ""
    /**
     * True only when the policy list is empty and no load is running, so the empty state stays
     * hidden while the first policy request is still in flight.
     */
    val showEmptyState = loading.zip(policyNumbers).map { (loading,policyNumbers) -> policyNumbers.isEmpty() && !loading }

    // Loads the distinct "PNT" policy numbers on start
    init {
        viewModelScope.launch {
            loading.value = true
            visitHistoryRepository.getClaimantIds()
                .fold(
                    { error ->
                        loading.value = false
                        sendEvent(VisitHistoryEvent.Error(errorHelper.toFwdError(error)))
                    },
                    { policyNumbers ->
                        loading.value = false
                        // Duplicates go before the prefix filter and first-seen order is kept; for
                        // example, [PNT1, X2, PNT1] becomes [PNT1].
                        this@VisitHistoriesViewModel.policyNumbers.value =
                            policyNumbers.distinct().filter { it.startsWith("PNT") }
                    }
                )
        }
    }

    fun loadClinicVisitHistory() {

        if (nric.isNotEmpty() && selectedClaimantId.isNotEmpty() && selectedYear.isNotEmpty()) {
            viewModelScope.launch {
                loading.value = true
                val payload = ClinicVisitHistoryPayload(
                    nric,
                    selectedClaimantId,
                    selectedYear
                )
                visitHistoryRepository.getVisitHistory(payload).fold(
                    { error ->
                        loading.value = false
                        sendEvent(VisitHistoryEvent.Error(errorHelper.toFwdError(error)))
                    },
                    { visitHistories ->
                        loading.value = false
                        this@VisitHistoriesViewModel.visitHistories.value = visitHistories
                    }
                )
            }
        }
    }
    /**
     * ClinicVisitDetails is sent for the given visit only after the update succeeds, and the
     * response body is not used.
     */
    fun markConsultationAsCompleted(payload: UpdateConsultationPayload, visitHistory: ClinicVisitHistory){
        viewModelScope.launch {
            visitHistoryRepository.updateConsultation(payload).fold({error->
                loading.value = false
                sendEvent(VisitHistoryEvent.Error(errorHelper.toFwdError(error)))

            }, {resp->
                loading.value = false
                sendEvent(VisitHistoryEvent.ClinicVisitDetails(visitHistory.patientId, visitHistory.consultId))
            })
        }
    }

    /**
     * A picked policy number (the claimant id of the history request): the claimant and year picks
     * start again, and the policy's claimants and years load.
     */
    fun selectPolicyNumber(policyNumber: String) {
        selectedClaimantId = policyNumber
        nric = ""
        selectedYear = ""
        viewModelScope.launch {
            loading.value = true
            visitHistoryRepository.getClaimantList(policyNumber).fold(
                { error ->
                    loading.value = false
                    sendEvent(VisitHistoryEvent.Error(errorHelper.toFwdError(error)))
                },
                { result ->
                    loading.value = false
                    claimants.value = result.claimants
                }
            )
        }
        // The year request runs alongside the claimant request in its own coroutine, so the two
        // can finish in either order and each clears loading on its own.
        refreshYear(policyNumber) {}
    }

    /**
     * Loads the claim documents for a policy into policies and calls fn only on success, after the
     * list is set; on failure fn never runs.
     */
    fun refreshYear(policyNumber: String, fn: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            policyRepository.getClaimDocuments(policyNumber).fold(
                {
                    loading.value = false
                    sendEvent(VisitHistoryEvent.Error(errorHelper.toFwdError(it)))
                },
                {
                    loading.value = false
                    policies.value = it
                    fn()
                }
            )
        }

    }

    fun isInsuredPerson() : Boolean {
        val token = preferenceStorage.getMainToken()
        // A missing token gives false, as does any account type other than exactly InsuredPerson.
        return token?.accountType == "InsuredPerson"
    }
}

/*
 * Starts and cancels a GP search for the consult described by garvavoBundle. searchForGp builds a
 * payload from the bundle and the stored location, then calls one of two service methods depending
 * on isOversea. It sets loadingState around the call and posts either an Error or a SearchStarted
 * event. On success it records the new consultId, copies it into the bundle and saves that bundle
 * to session storage. cancelSearch sends the stored consultId, which stays empty until a search
 * has succeeded.
 */
package app.searchdoctor.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ConsultEventService
import app.api2.ConsultService
import app.garvavo.consultation.BaseCallViewModel
import app.garvavo.consultation.SearchDoctorEvent
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.consult.searchgp.SearchForGPPayload
import kotlinx.coroutines.launch
import co.obsatix.domain.models.consult.cancelsearch.CancelSearchPayload

class SearchDoctorViewModel(
    private val consultRepository: ConsultService,
    private val errorHelper: ErrorHelper,
    val preferenceStorage: SessionStorage,
    consultEventRepository: ConsultEventService
) : BaseCallViewModel(preferenceStorage, consultEventRepository) {

    /**
     * True while a search request runs, and set back to false on both success and failure.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Empty until a search succeeds, then equal to the garvavoBundle's consultId.
     */
    var consultId: String = ""

    /**
     * Needs garvavoBundle to be non-null, because every access uses !!, so a missing bundle throws
     * before any request is sent.
     */
    fun searchForGp() {
        if (garvavoBundle!!.isOversea) {
            val location = preferenceStorage.location
            // The first and second values of the location pair fill their own payload fields. The
            // country is fixed as "SG", and each description is wrapped in a one-item list.
            val request = SearchForGPPayload(garvavoBundle!!.hasAllergies, listOf(garvavoBundle!!.allergiesDesc), garvavoBundle!!.hasMedication, listOf(garvavoBundle!!.medicationDesc), location.first, location.second, garvavoBundle!!.patientId, garvavoBundle!!.symptomsList, "SG", garvavoBundle!!.policyNo)

            // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
            viewModelScope.launch {
                loadingState.value = true
                // On failure, consultId and the garvavoBundle are left unchanged and only an error event
                // is posted.
                consultRepository.searchForGpAgain(request).fold({ error ->
                    loadingState.value = false
                    postEvent(SearchDoctorEvent.SearchResultEvent.Error(errorHelper.toFwdError(error)))
                }, {
                    consultId = it.consultId
                    loadingState.value = false
                    garvavoBundle = garvavoBundle!!.copy(consultId = it.consultId)
                    // Persists the copied garvavoBundle so that the session keeps the new consultId.
                    preferenceStorage.setGarvavoBundle(garvavoBundle!!)
                    // The event carries the same consultId that was just stored in both the field
                    // and the saved bundle.
                    postEvent(SearchDoctorEvent.SearchResultEvent.SearchStarted(garvavoBundle!!.patientId, consultId))
                })
            }

        } else {
            val location = preferenceStorage.location
            val request = SearchForGPPayload(garvavoBundle!!.hasAllergies, listOf(garvavoBundle!!.allergiesDesc), garvavoBundle!!.hasMedication, listOf(garvavoBundle!!.medicationDesc), location.first, location.second, garvavoBundle!!.patientId, garvavoBundle!!.symptomsList, "SG", garvavoBundle!!.policyNo)

            viewModelScope.launch {
                loadingState.value = true
                // Same payload and result handling as the overseas branch, except that it calls
                // searchForGp instead of searchForGpAgain.
                consultRepository.searchForGp(request).fold({ error ->
                    loadingState.value = false
                    postEvent(SearchDoctorEvent.SearchResultEvent.Error(errorHelper.toFwdError(error)))
                }, {
                    consultId = it.consultId
                    loadingState.value = false
                    garvavoBundle = garvavoBundle!!.copy(consultId = it.consultId)
                    preferenceStorage.setGarvavoBundle(garvavoBundle!!)
                    postEvent(SearchDoctorEvent.SearchResultEvent.SearchStarted(garvavoBundle!!.patientId, consultId))
                })
            }
        }
    }

    /**
     * Cancels the running GP search of this consult; the answer is not used.
     */
    fun cancelSearch() {
        viewModelScope.launch {
            // If garvavoBundle is null, the patient id is sent as an empty string.
            consultRepository.cancelSearch(CancelSearchPayload(consultId, garvavoBundle?.patientId.orEmpty()))
        }
    }
}

package app.searchdoctor.ui

import androidx.lifecycle.P_2
import androidx.lifecycle.viewModelScope
import app.api2.ConsultEventService
import app.api2.ConsultService
import app.garvavo.consultation.BaseCallViewModel
import app.garvavo.consultation.SearchDoctorEvent
import app.session.SessionStorage
import app.travel.errors.ErrorHelper
import co.obsatix.domain.models.consult.searchgp.SearchForGPPayload
import kotlinx.coroutines.launch

class SearchDoctorViewModel(
    private val consultRepository: ConsultService,
    private val errorHelper: ErrorHelper,
    private val preferenceStorage: SessionStorage,
    consultEventRepository: ConsultEventService
) : BaseCallViewModel(preferenceStorage, consultEventRepository) {

    /**
     * Set true when a search starts and false on either outcome.
     */
    val loadingState = P_2<Boolean>()

    /**
     * Empty until a search succeeds, then equal to the bundle's consultId.
     */
    var consultId: String = ""

    /**
     * Both branches build the same payload; oversea bundles call searchForGpAgain, the others
     * searchForGp.
     */
    fun searchForGp() {
        if (bundle!!.isOversea) {
            val location = preferenceStorage.location
            // Allergy and medication descriptions are each wrapped as a one-item list, and the
            // country code is always "SG".
            val request = SearchForGPPayload(bundle!!.hasAllergies, listOf(bundle!!.allergiesDesc), bundle!!.hasMedication, listOf(bundle!!.medicationDesc), location.first, location.second, bundle!!.patientId, bundle!!.symptomsList, "SG", bundle!!.policyNo)

            viewModelScope.launch {
                loadingState.k(true)
                // On failure, consultId and the bundle are left unchanged and only an error event
                // is posted.
                consultRepository.searchForGpAgain(request).fold({ error ->
                    loadingState.k(false)
                    postEvent(SearchDoctorEvent.SearchResultEvent.Error(errorHelper.handleError(error)))
                }, {
                    // The id is stored first so that the event below carries it.
                    consultId = it.consultId
                    loadingState.k(false)
                    bundle = bundle!!.copy(consultId = it.consultId)
                    // Persists the copied bundle so that the session keeps the new consultId.
                    sessionStorage.setGarvavoBundle(bundle!!)
                    postEvent(SearchDoctorEvent.SearchResultEvent.SearchStarted(bundle!!.patientId, consultId))
                })
            }

        } else {
            val location = preferenceStorage.location
            val request = SearchForGPPayload(bundle!!.hasAllergies, listOf(bundle!!.allergiesDesc), bundle!!.hasMedication, listOf(bundle!!.medicationDesc), location.first, location.second, bundle!!.patientId, bundle!!.symptomsList, "SG", bundle!!.policyNo)

            viewModelScope.launch {
                loadingState.k(true)
                consultRepository.searchForGp(request).fold({ error ->
                    loadingState.k(false)
                    postEvent(SearchDoctorEvent.SearchResultEvent.Error(errorHelper.handleError(error)))
                }, {
                    consultId = it.consultId
                    loadingState.k(false)
                    bundle = bundle!!.copy(consultId = it.consultId)
                    sessionStorage.setGarvavoBundle(bundle!!)
                    postEvent(SearchDoctorEvent.SearchResultEvent.SearchStarted(bundle!!.patientId, consultId))
                })
            }
        }
    }
}

/*
 * Sends a consultation rating and reports the outcome as a one-off RateEvent. rateConsult sets
 * loading, builds the payload from the fields the fragment and its listeners have filled in, and
 * folds the service result. Both the failure and success branches clear loading before emitting
 * their event.
 */
package app.garvavo.rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.ConsultService
import app.travel.errors.ErrorHelper
import base.BaseViewModel
import co.obsatix.domain.models.consult.RateConsultPayload
import kotlinx.coroutines.launch

class RateConsultationViewModel(
        private val consultRepository: ConsultService,
        private val errorHelper: ErrorHelper
) : BaseViewModel<RateEvent>() {

    override val loading = MutableLiveData<Boolean>()

    lateinit var patientId: String
    lateinit var consultId: String

    var rating = 0
    var comment: String? = null

    fun rateConsult() {
        viewModelScope.launch {
            loading.value = true
            // A null comment is sent as an empty string.
            val payload = RateConsultPayload(patientId, consultId, rating, comment ?: "")
            // The first lambda handles failure, mapping the error through errorHelper.
            consultRepository.rateConsult(payload).fold({
                loading.value = false
                sendEvent(RateEvent.Error(errorHelper.toFwdError(it)))
            }) {
                loading.value = false
                sendEvent(RateEvent.RatedEvent)
            }
        }
    }

}

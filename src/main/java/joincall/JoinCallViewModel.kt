/*
 * Sends the join-call request for one patient and consult and reports the outcome two ways. It
 * updates LiveData that the fragment's button observes, and it sends a JoinCallState event through
 * the base class. The caller must set patientId and consultId before joinCall.
 */
package joincall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.consult.JoinCallPayload
import app.garvavo.consultation.BaseCallViewModel
import app.garvavo.consultation.SearchDoctorEvent.JoinCallState
import kotlinx.coroutines.launch
import app.api2.ConsultEventService
import app.api2.ConsultService
import app.session.SessionStorage

class JoinCallViewModel(
    private val consultRepository: ConsultService,
    val preferenceStorage: SessionStorage,
    consultEventRepository: ConsultEventService
) : BaseCallViewModel(preferenceStorage, consultEventRepository) {

    /**
     * Reading either id before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var patientId: String
    lateinit var consultId: String

    val loadingState = MutableLiveData<Boolean>()
    val resultState = MutableLiveData<Result<Unit>>()

    /**
     * Each call launches a new request in viewModelScope, which runs on the main thread, so the
     * plain value setters are used. Both branches clear loadingState before publishing the result,
     * and the first lambda receives the error.
     */
    fun joinCall() = viewModelScope.launch {
        loadingState.value = true
        consultRepository.joinCall(
            JoinCallPayload(
                patientId = patientId,
                consultId = consultId
            )
        ).fold(
            {
                loadingState.value = false
                resultState.value = Result.failure(it)
                sendEvent(JoinCallState.Error(it))
            },
            {
                loadingState.value = false
                resultState.value = Result.success(Unit)
                sendEvent(JoinCallState.Success(it))
            }
        )
    }
}

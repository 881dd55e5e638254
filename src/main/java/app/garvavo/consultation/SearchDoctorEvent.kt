/*
 * Defines the closed set of one-shot events that call and doctor-search view models post to their
 * screens. They fall into three groups: join-call outcomes, search results and navigation actions.
 * The root and every group are sealed, so a when over them can be exhaustive.
 */
package app.garvavo.consultation

import co.obsatix.domain.models.consult.JoinCallResult
import co.obsatix.domain.models.consult.checksearchstatus.ProviderInfo
import com.belrelin.codigo.models.FwdError

sealed class SearchDoctorEvent {

    sealed class JoinCallState : SearchDoctorEvent() {
        data class Success(val result: JoinCallResult) : JoinCallState()
        data class Error(val error: Throwable) : JoinCallState()
    }


    sealed class SearchResultEvent : SearchDoctorEvent() {

        data class SearchStarted(
            val patientId: String,
            val consultId: String,
        ) : SearchResultEvent()

        /**
         * providerInfo comes straight from ConsultEvent.Booked and may be null, so screens must
         * handle a booking without provider details.
         */
        data class ConsultationBooked(
            val patientId: String,
            val consultId: String,
            val providerInfo: ProviderInfo?,
        ) : SearchResultEvent()

        data class Error(
            val error: FwdError
        ) : SearchResultEvent()

    }

    sealed class SearchNavigationEvent : SearchDoctorEvent() {
        /**
         * These are objects because the actions carry no data, and each is a single shared
         * instance.
         */
        object DismissNavigationAction : SearchNavigationEvent()
        object CancelNavigationAction : SearchNavigationEvent()
        object CloseNavigationAction : SearchNavigationEvent()
        object ShowEndNavigationAction : SearchNavigationEvent()
        object ShowCancelNavigationAction : SearchNavigationEvent()
        object ShowExpiredNavigationAction : SearchNavigationEvent()
    }
}

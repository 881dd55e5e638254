/*
 * Turns consult events from the shared event service into one-shot screen events for call screens.
 * A subclass starts this by calling consumeEvents. Each incoming event is logged by class name and
 * mapped to a SearchDoctorEvent, which is passed to postEvent. Only the two completion events also
 * wipe policies, credentials and the in-memory bundle through clearBundle. Cancellation, expiry
 * and the other endings leave session storage untouched, and DocumentReady is ignored.
 */
package app.garvavo.consultation

import app.api2.ConsultEventService
import app.session.SessionStorage
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import co.obsatix.domain.models.ConsultEvent
import co.obsatix.domain.models.consult.GarvavoBundle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger

abstract class BaseCallViewModel constructor(
    private val preferenceStorage: SessionStorage,
    private val consultEventRepository: ConsultEventService,
) : BaseViewModel<SearchDoctorEvent>() {

    /**
     * Read once from session storage when the view model is created. After that, clearBundle and
     * subclasses change it.
     */
    var garvavoBundle: GarvavoBundle? = preferenceStorage.getGarvavoBundle()
        protected set

    /**
     * Public, so screens can also call it directly. Afterwards garvavoBundle reads null until a
     * subclass assigns it again.
     */
    fun clearBundle() {
        preferenceStorage.clearPolicies()
        garvavoBundle = null
        preferenceStorage.clearCredentials()
    }

    /**
     * Each call launches one more collector in viewModelScope, which stays active until that scope
     * is cancelled when the view model is cleared.
     */
    fun consumeEvents() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an event if a newer one arrives before that
            // handling finishes.
            consultEventRepository.eventChannel.collectLatest { event ->
                AppLogger.debug("videoCall: event: ${event::class.java.simpleName}")
                when (event) {

                    // CallCompleted and Completed both clear the session; they differ only in the
                    // navigation action posted afterwards.
                    ConsultEvent.CallCompleted -> {
                        clearBundle()
                        postEvent(SearchDoctorEvent.SearchNavigationEvent.DismissNavigationAction)
                    }
                    ConsultEvent.Completed -> {
                        clearBundle()
                        postEvent(SearchDoctorEvent.SearchNavigationEvent.CloseNavigationAction)
                    }
                    ConsultEvent.Cancelled -> {
                        postEvent(SearchDoctorEvent.SearchNavigationEvent.CancelNavigationAction)
                    }
                    ConsultEvent.Expired -> {
                        postEvent(SearchDoctorEvent.SearchNavigationEvent.ShowEndNavigationAction)
                    }
                    ConsultEvent.Missed -> {
                        postEvent(SearchDoctorEvent.SearchNavigationEvent.ShowExpiredNavigationAction)
                    }

                    ConsultEvent.NotSuitable -> {
                        postEvent(SearchDoctorEvent.SearchNavigationEvent.ShowCancelNavigationAction)
                    }

                    is ConsultEvent.Booked -> {
                        // Booked is the only case that carries data. Its ids and provider info are
                        // copied into ConsultationBooked.
                        postEvent(
                            SearchDoctorEvent.SearchResultEvent.ConsultationBooked(
                                patientId = event.patientId,
                                consultId = event.consultId,
                                providerInfo = event.providerInfo
                            )
                        )
                    }
                    is ConsultEvent.DocumentReady -> Unit
                }
            }
        }
    }
}

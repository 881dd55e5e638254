package app.api2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.ConsultEvent;

public interface ConsultEventService {
    kotlinx.coroutines.flow.Flow<ConsultEvent> getEventChannel();

    /**
     * Consult events for the main view model to hand on through sendConsultEvent; a source apart
     * from the event channel, so a handed-on event does not come back.
     */
    kotlinx.coroutines.flow.Flow<ConsultEvent> getConsultEvents();

    /**
     * Completes with Unit and has no Either error side.
     */
    Object sendConsultEvent(ConsultEvent consultEvent, Continuation<? super Unit> continuation);
}

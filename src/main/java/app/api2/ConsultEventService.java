package app.api2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.ConsultEvent;

public interface ConsultEventService {
    kotlinx.coroutines.flow.Flow<ConsultEvent> getEventChannel();

    /**
     * Completes with Unit and has no Either error side.
     */
    Object sendConsultEvent(ConsultEvent consultEvent, Continuation<? super Unit> continuation);
}

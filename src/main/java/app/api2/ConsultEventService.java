package app.api2;

import De.Unit;

import Ge.Continuation;

import co.obsatix.domain.models.ConsultEvent;

public interface ConsultEventService {
    cf.c_2 getEventChannel();

    /**
     * Completes with Unit and has no Either error side.
     */
    Object sendConsultEvent(ConsultEvent consultEvent, Continuation<? super Unit> continuation);
}

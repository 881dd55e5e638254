package app.api2;

import De.Unit;

import Ge.Continuation;

import co.obsatix.domain.models.firebase.FirebaseMasterData;

public interface FirebaseService {
    /**
     * Resolves to a cf.f_2 rather than an Either, so there is no AppException side.
     */
    Object getMasterData(Continuation<? super cf.f_2<FirebaseMasterData>> continuation);

    /**
     * Two separate String handlers, both returning Unit; keep their order.
     */
    Object listenForMessages(Pe.l_2<? super String, Unit> handler, Pe.l_2<? super String, Unit> otherHandler, Continuation<? super Unit> continuation);
}

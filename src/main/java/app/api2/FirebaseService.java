package app.api2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.firebase.FirebaseMasterData;

public interface FirebaseService {
    /**
     * Resolves to a Flow rather than an Either, so there is no AppException side.
     */
    Object getMasterData(Continuation<? super kotlinx.coroutines.flow.Flow<FirebaseMasterData>> continuation);

    /**
     * Two separate String handlers, both returning Unit; keep their order.
     */
    Object listenForMessages(kotlin.jvm.functions.Function1<? super String, Unit> handler, kotlin.jvm.functions.Function1<? super String, Unit> otherHandler, Continuation<? super Unit> continuation);
}

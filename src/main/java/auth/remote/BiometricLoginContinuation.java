/*
 * Suspend lambda of two parameters that turns a MainTokenData into the domain token through the
 * static AuthMapper.map. invoke builds a fresh copy with create, which stores the incoming value
 * in L$0, then runs invokeSuspend on that copy at once, so the instance invoke is called on keeps
 * no value.
 */
package auth.remote;

import app.claim.mapper.AuthMapper;
import kotlin.jvm.functions.Function2;

import com.belrelin.data.model.response.auth.MainTokenData;

import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import core.Unit;
import core.ResultKt;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.belrelin.data.datasource.remote.auth.AuthRemoteImpl$biometricLoginWithoutOTP$3", f = "AuthRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class BiometricLoginContinuation extends SuspendLambda implements Function2 {
    // Argument slot set only by create; invokeSuspend casts it to MainTokenData, so a value of
    // another type fails with ClassCastException.
    public Object L$0;

    public final AuthRemoteImpl this$0;

    public BiometricLoginContinuation(AuthRemoteImpl authRemote, Continuation2<? super BiometricLoginContinuation> $completion) {
        // Arity 2 matches Function2: the value to map plus the completion.
        super(2, (Continuation2) $completion);
        this.this$0 = authRemote;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        BiometricLoginContinuation continuation = new BiometricLoginContinuation(this.this$0, $completion);
        continuation.L$0 = value;
        return (Continuation2)continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BiometricLoginContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MainTokenData tokenData = (MainTokenData) this.L$0;
        return AuthMapper.map(tokenData);
    }
}

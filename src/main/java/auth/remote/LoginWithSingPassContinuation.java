/*
 * Suspend lambda that receives a MainTokenData and returns it mapped to the domain token by the
 * static AuthMapper.map. Each invoke goes through create, which makes a new instance bound to the
 * same AuthRemoteImpl and puts the value in L$0; invokeSuspend is then run on that new instance.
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

@DebugMetadata(c = "com.belrelin.data.datasource.remote.auth.AuthRemoteImpl$loginWithSingPass$3", f = "AuthRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class LoginWithSingPassContinuation extends SuspendLambda implements Function2 {
   public Object L$0;

   public LoginWithSingPassContinuation(AuthRemoteImpl authRemote, Continuation2<? super LoginWithSingPassContinuation> $completion) {
      super(2, (Continuation2) $completion);
      this.this$0 = authRemote;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 $completion) {
      LoginWithSingPassContinuation continuation = new LoginWithSingPassContinuation(this.this$0, $completion);
      continuation.L$0 = value;
      return (Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LoginWithSingPassContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The resume value checked here is Unit.INSTANCE whenever the call comes through invoke.
      ResultKt.throwOnFailure($result);
      MainTokenData tokenData = (MainTokenData)this.L$0;
      return AuthMapper.map(tokenData);
   }

   // Enclosing data source, copied into every instance create makes.
   public final AuthRemoteImpl this$0;
}

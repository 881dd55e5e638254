/*
 * Suspend lambda that converts a MainTokenData into the domain token with the static
 * AuthMapper.map. invoke passes the value to create, which makes a new instance tied to the same
 * AuthRemoteImpl and stores the value in L$0, then runs invokeSuspend on that instance.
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

@DebugMetadata(c = "com.belrelin.data.datasource.remote.auth.AuthRemoteImpl$verifyOtp$3", f = "AuthRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class VerifyOtpContinuation extends SuspendLambda implements Function2 {
   public Object L$0;

   public VerifyOtpContinuation(AuthRemoteImpl authRemote, Continuation2<? super VerifyOtpContinuation> $completion) {
      // Arity 2: Function2's two inputs are the value and the completion.
      super(2, (Continuation2) $completion);
      this.this$0 = authRemote;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 $completion) {
      VerifyOtpContinuation continuation = new VerifyOtpContinuation(this.this$0, $completion);
      continuation.L$0 = value;
      return (Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VerifyOtpContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Checks the resume value before L$0 is read; through invoke that value is always
      // Unit.INSTANCE.
      ResultKt.throwOnFailure($result);
      MainTokenData tokenData = (MainTokenData)this.L$0;
      return AuthMapper.map(tokenData);
   }

   public final AuthRemoteImpl this$0;
}

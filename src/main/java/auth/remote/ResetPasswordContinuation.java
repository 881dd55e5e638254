/*
 * Suspend lambda mapping a MainTokenData to the domain token with the static AuthMapper.map. Calls
 * enter through invoke, which asks create for a new instance bound to the same AuthRemoteImpl with
 * the value stored in L$0, then runs invokeSuspend on it and returns what that gives.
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

@DebugMetadata(c = "com.belrelin.data.datasource.remote.auth.AuthRemoteImpl$resetPasswordV2$3", f = "AuthRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class ResetPasswordContinuation extends SuspendLambda implements Function2 {
   // Holds the argument for one run; a value that is not a MainTokenData makes the cast in
   // invokeSuspend throw ClassCastException.
   public Object L$0;

   public ResetPasswordContinuation(AuthRemoteImpl authRemote, Continuation2<? super ResetPasswordContinuation> $completion) {
      super(2, (Continuation2) $completion);
      this.this$0 = authRemote;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 $completion) {
      ResetPasswordContinuation continuation = new ResetPasswordContinuation(this.this$0, $completion);
      continuation.L$0 = value;
      return (Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The resume value is Unit.INSTANCE; the real argument reaches invokeSuspend through L$0.
      return ((ResetPasswordContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      MainTokenData tokenData = (MainTokenData)this.L$0;
      return AuthMapper.map(tokenData);
   }

   public final AuthRemoteImpl this$0;
}

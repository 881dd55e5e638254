/*
 * Suspend lambda that returns its argument cast to String, with no mapping and no AuthRemoteImpl
 * reference. invoke routes through create, which builds a new instance carrying the value in L$0,
 * and then runs invokeSuspend on that instance, leaving the one invoked unchanged.
 */
package auth.remote;

import kotlin.jvm.functions.Function2;

import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import core.Unit;
import core.ResultKt;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.belrelin.data.datasource.remote.auth.AuthRemoteImpl$verifyForgotPasswordOtp$3", f = "AuthRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class VerifyForgotPasswordOtpContinuation extends SuspendLambda implements Function2 {
   // Set by create; invokeSuspend returns it as is, so null stays null and a non-String throws
   // ClassCastException.
   public Object L$0;

   public VerifyForgotPasswordOtpContinuation(Continuation2<? super VerifyForgotPasswordOtpContinuation> $completion) {
      super(2, (Continuation2) $completion);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 $completion) {
      VerifyForgotPasswordOtpContinuation continuation = new VerifyForgotPasswordOtpContinuation($completion);
      continuation.L$0 = value;
      return (Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((VerifyForgotPasswordOtpContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      return (String)this.L$0;
   }
}

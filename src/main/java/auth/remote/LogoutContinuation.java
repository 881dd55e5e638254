/*
 * Suspend lambda that passes its argument through unchanged as a String. invoke makes a new
 * instance through create, which holds the value in L$0, and runs invokeSuspend on it; unlike the
 * token-mapping lambdas it holds no AuthRemoteImpl.
 */
package auth.remote;

import kotlin.jvm.functions.Function2;

import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import core.Unit;
import core.ResultKt;
import continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.belrelin.data.datasource.remote.auth.AuthRemoteImpl$logout$3", f = "AuthRemoteImpl.kt", l = {}, m = "invokeSuspend")
public final class LogoutContinuation extends SuspendLambda implements Function2 {
   public Object L$0;

   public LogoutContinuation(Continuation2<? super LogoutContinuation> $completion) {
      super(2, (Continuation2) $completion);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 $completion) {
      LogoutContinuation continuation = new LogoutContinuation($completion);
      continuation.L$0 = value;
      return (Continuation2)continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LogoutContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // Only a cast: a null argument comes back as null, and a non-String value throws
      // ClassCastException.
      return (String)this.L$0;
   }
}

/*
 * Coroutine lambda with two arguments that runs a stored no-argument callback and ignores the
 * value it receives. invoke makes a copy through create that keeps the same callback but is bound
 * to the new completion, then runs invokeSuspend on it straight away, which calls the callback one
 * time and returns Unit.
 */
package app.locate3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.belrelin.codigo.feature.locate.detail.LocateDetailViewModel$buildSearchTravelStream$2", f = "LocateDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchTravelStreamTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
      public final Function0<Unit> callback;

      // Arity 2 covers the emitted value and the continuation.
      public SearchTravelStreamTrigger(Function0<Unit> callback, Continuation<? super SearchTravelStreamTrigger> completion) {
         super(2, (Continuation) completion);
         this.callback = callback;
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         SearchTravelStreamTrigger trigger = new SearchTravelStreamTrigger(this.callback, (Continuation) completion);
         return (Continuation<Unit>) (Continuation) trigger;
      }

      @Override
      public final Object invoke(Object value, Object completion) {
         return ((SearchTravelStreamTrigger) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object $result) {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failed result is rethrown before the callback runs, so on failure the callback is
         // skipped.
         ResultKt.throwOnFailure($result);
         this.callback.invoke();
         return Unit.INSTANCE;
      }
   }

/*
 * Bridges an OkHttp Call to a coroutine. As the Callback it resumes the continuation with the
 * Response on success, or with a failure wrapping the IOException. As a Function1 it cancels the
 * call when invoked with a cause, which lets a cancelled continuation stop the request.
 */
package app.image;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import Ze.CancellableContinuation;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * A callback to resume the continuation when the call completes.
 */
public final class CallContinuation implements Callback, Function1 {

   public final Call call;
   public final CancellableContinuation<Response> continuation;

   public CallContinuation(Call call, CancellableContinuation<? super Response> continuation) {
      this.call = call;
      this.continuation = (CancellableContinuation<Response>) continuation;
   }

   @Override
   public final void onResponse(Call call, Response response) {
      int resultMarker = Result.b;
      this.continuation.resumeWith(response);
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      // Resumes with the failure only when the call's p flag is false; otherwise the IOException
      // is dropped and this callback does not resume the continuation.
      if (!((RealCall) call).p) {
         int resultMarker = Result.b;
         Result.Failure failure = ResultKt.createFailure(e);
         continuation.resumeWith(failure);
      }
   }

   @Override
   public final Object invoke(Object cause) {
      // Any exception from cancel is swallowed, so the handler always returns Unit.
      try {
         call.cancel();
      } catch (Throwable ignored) {
      }

      return Unit.INSTANCE;
   }
}

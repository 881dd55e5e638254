/*
 * Runnable that holds a callback, a target and a payload and, on run, makes one of three calls
 * chosen by an integer type, casting each stored object to the type that branch expects. The
 * three-argument constructor fixes type 1; the four-argument one takes the type explicitly.
 */
package callbacks;

import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;
import com.zenvoto.mobileengage.iam.OverlayInAppPresenter;
import com.zenvoto.mobileengage.iam.webview.MessageLoadedListener;

import java.io.IOException;

import network.CallAdapterFactory;
import network.CallTaskEntry;
import network.HttpResponse;
import network.ResponseCallback;

public final class CompletionRunnable implements Runnable {

   public final Object callback;
   public final Object payload;
   public final Object target;
   public final int type;

   /**
    * Fields are filled in parameter order: callback, target, payload.
    */
   public CompletionRunnable(int i, Object secondArg, Object thirdArg, Object fourthArg) {
      this.type = i;
      this.callback = secondArg;
      this.target = thirdArg;
      this.payload = fourthArg;
   }

   @Override
   public final void run() {
      int id = this.type;
      Object fourthArg = this.payload;
      Object thirdArg = this.target;
      Object secondArg = this.callback;
      switch (id) {
         case 0:
            CoreCompletionHandlerMiddleware.c((CoreCompletionHandlerMiddleware)secondArg, (String)thirdArg, (Exception)fourthArg);
            return;
         case 1:
            OverlayInAppPresenter.d((Exception)fourthArg, (MessageLoadedListener)secondArg, (OverlayInAppPresenter)thirdArg);
            return;
         // Every type other than 0 and 1 is treated as the result of an HTTP call.
         default:
            CallTaskEntry callTaskEntry = (CallTaskEntry)secondArg;
            ResponseCallback responseCallback = (ResponseCallback)thirdArg;
            HttpResponse httpResponse = (HttpResponse)fourthArg;
            CallAdapterFactory.CallTask callTask = callTaskEntry.callTask;
            // A call whose executor is already cancelled when this runs gets onFailure with an
            // IOException whose message is Canceled, in place of onResponse.
            if(callTask.executor.isCanceled()) {
               responseCallback.onFailure(callTask, new IOException("Canceled"));
            } else {
               responseCallback.onResponse(callTask, httpResponse);
            }
            return;
      }
   }

   /**
    * Stores the three objects in the slots case 1 reads: exception as payload, listener as
    * callback, presenter as target.
    */
   public CompletionRunnable(Exception exception, MessageLoadedListener listener, OverlayInAppPresenter presenter) {
      this.type = 1;
      this.payload = exception;
      this.callback = listener;
      this.target = presenter;
   }
}

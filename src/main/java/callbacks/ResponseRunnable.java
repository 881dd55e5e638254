package callbacks;

import com.zenvoto.core.CoreCompletionHandler;
import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;
import com.zenvoto.core.worker.DelegatorCompletionHandler;

/**
 * Delivers one response for a request id later. Type picks the receiver, and handler must be of
 * the matching class or the cast in run throws ClassCastException.
 */
public final class ResponseRunnable implements Runnable {

   public final CoreCompletionHandler handler;

   public final String requestId;
   public final ResponseModel response;
   public final int type;

   public ResponseRunnable(CoreCompletionHandler coreCompletionHandler, String str, ResponseModel responseModel, int i) {
      this.type = i;
      this.handler = coreCompletionHandler;
      this.requestId = str;
      this.response = responseModel;
   }

   @Override
   public final void run() {
      int i = this.type;
      ResponseModel responseModel = this.response;
      String str = this.requestId;
      CoreCompletionHandler coreCompletionHandler = this.handler;
      // Only 0 selects the middleware. Every other value, negatives included, goes to the
      // delegator.
      switch(i) {
         case 0:
            CoreCompletionHandlerMiddleware.b((CoreCompletionHandlerMiddleware)coreCompletionHandler, str, responseModel);
            return;
         default:
            DelegatorCompletionHandler.b((DelegatorCompletionHandler)coreCompletionHandler, str, responseModel);
            return;
      }
   }
}

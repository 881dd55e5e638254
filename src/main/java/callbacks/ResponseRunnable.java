/*
 * Runnable that delivers a request id and its ResponseModel to a completion handler later, picking
 * between two static handler methods by an integer type.
 */
package callbacks;

import com.zenvoto.core.CoreCompletionHandler;
import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;
import com.zenvoto.core.worker.DelegatorCompletionHandler;

public final class ResponseRunnable implements Runnable {

   public final CoreCompletionHandler handler;

   public final String requestId;
   public final ResponseModel response;
   public final int type;

   /**
    * The type must agree with the handler's class, since run casts the handler to
    * CoreCompletionHandlerMiddleware for 0 and to DelegatorCompletionHandler for any other value.
    */
   public ResponseRunnable(CoreCompletionHandler coreCompletionHandler, String requestId, ResponseModel responseModel, int type) {
      this.type = type;
      this.handler = coreCompletionHandler;
      this.requestId = requestId;
      this.response = responseModel;
   }

   @Override
   public final void run() {
      switch(this.type) {
         case 0:
            CoreCompletionHandlerMiddleware.b((CoreCompletionHandlerMiddleware)this.handler, this.requestId, this.response);
            return;
         default:
            DelegatorCompletionHandler.b((DelegatorCompletionHandler)this.handler, this.requestId, this.response);
            return;
      }
   }
}

/*
 * Runnable that passes a stored target, string and payload to one of two static calls chosen by an
 * integer type.
 */
package callbacks;

import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;
import com.opentok.android.Session;

public final class ResultRunnable implements Runnable {

   public final String requestId;
   public final Object target;
   public final Object payload;
   public final int type;

   public ResultRunnable(Object obj, String str, Object obj2, int i) {
      this.type = i;
      this.target = obj;
      this.requestId = str;
      this.payload = obj2;
   }

   @Override
   public final void run() {
      String str;
      int i = this.type;
      str = this.requestId;
      Object response = this.payload;
      Object obj = this.target;
      switch(i) {
         case 0:
            CoreCompletionHandlerMiddleware.a((CoreCompletionHandlerMiddleware)obj, str, (ResponseModel)response);
            return;
         // Any type other than 0 goes to Session.w, with requestId as its string argument and the
         // payload cast to String instead of ResponseModel.
         default:
            Session.w((Session)obj, str, (String)response);
            return;
      }
   }
}

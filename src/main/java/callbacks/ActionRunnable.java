/*
 * Runnable that defers one of two static calls, picked by an integer type, holding the target and
 * two arguments until run.
 */
package callbacks;

import android.app.Application;

import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.a.F_2;

public final class ActionRunnable implements Runnable {

   public final Object firstArg;
   public final Object secondArg;
   public final Object target;
   public final int type;

   /**
    * The parameter names are shifted: secondArg goes to field firstArg and thirdArg to field
    * secondArg.
    */
   public ActionRunnable(int type, Object target, Object secondArg, Object thirdArg) {
      this.type = type;
      this.target = target;
      this.firstArg = secondArg;
      this.secondArg = thirdArg;
   }

   @Override
   public final void run() {
      int id = this.type;
      Object thirdArg = this.secondArg;
      Object secondArg = this.firstArg;
      Object context = this.target;
      switch (id) {
         case 0:
            CoreCompletionHandlerMiddleware.f((CoreCompletionHandlerMiddleware)context, (String)secondArg, (Exception)thirdArg);
            return;
         // Any type other than 0, negative ones included, takes this branch, casting target to
         // Application.
         default:
            F_2.a((Application)context, (ClarityConfig)secondArg, (com.microsoft.clarity.j.e_2)thirdArg);
            return;
      }
   }
}

/*
 * Runnable that carries a target and one argument and, on run, makes one of ten calls chosen by an
 * integer type, mostly static methods that take both objects. Each branch casts the two objects to
 * its own types, so the type given at construction must match the objects stored with it.
 */
package callbacks;

import appcheck.TokenResult;

import com.zenvoto.core.api.result.ResultListener;
import com.zenvoto.core.request.model.RequestModel;
import com.zenvoto.core.worker.DefaultWorker;
import com.zenvoto.mobileengage.event.CacheableEventHandler;
import com.zenvoto.mobileengage.iam.jsbridge.IamJsBridge;
import com.zenvoto.mobileengage.notification.command.AppEventCommand;
import com.zenvoto.predict.DefaultPredictInternal$recommendProducts$1;
import com.google.firebase.database.core.Q_2;
import com.opentok.android.MuteForcedInfo;
import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.SubscriberKit;

import holder.ValueHolder;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

   public final Object argument;
   public final Object target;
   public final int type;

   public DispatchRunnable(int i, Object obj, Object obj2) {
      this.type = i;
      this.target = obj;
      this.argument = obj2;
   }

   @Override
   public final void run() {
      int id = this.type;
      Object arg = this.argument;
      Object tar = this.target;
      // An object that does not fit its type's branch fails with ClassCastException at the cast,
      // before the target method is reached.
      switch (id) {
         case 0:
            DefaultWorker.a((DefaultWorker)tar, (RequestModel)arg);
            return;
         case 1:
            IamJsBridge.a((IamJsBridge)tar, (JSONObject)arg);
            return;
         case 2:
            AppEventCommand.a((CacheableEventHandler)tar, (AppEventCommand)arg);
            return;
         case 3:
            DefaultPredictInternal$recommendProducts$1.a((ResultListener)tar, (Exception)arg);
            return;
         case 4:
            com.google.firebase.appcheck.internal.e_2.d((com.google.firebase.appcheck.internal.e_2)tar, (TokenResult)arg);
            return;
         // Case 5 unwraps the ValueHolder and passes only its value field.
         case 5:
            ((Q_2.b_2)tar).a(((ValueHolder)arg).value);
            return;
         case 6:
            ((com.google.firebase.database.connection.c_2.a_2)tar).a((String)arg);
            return;
         case 7:
            PublisherKit.m((PublisherKit)tar, (PublisherKit.PublisherRtcStats[])arg);
            return;
         case 8:
            Session.I((Session)tar, (MuteForcedInfo)arg);
            return;
         // Types 9 and above, and negative ones, all land here and go to SubscriberKit.g.
         default:
            SubscriberKit.g((SubscriberKit)tar, (OpentokError)arg);
            return;
      }
   }
}

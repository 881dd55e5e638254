/*
 * One class serves four callback interfaces, and each method casts owner and payload to different
 * types. Each instance must therefore be built with the pair that matches the callback it is
 * registered for; a wrong pairing fails with ClassCastException when the method runs.
 * SeeDoctorFragment builds it with itself and an onFailed lambda, as the failure listener of its
 * location-settings check.
 */
package app.doctor

import android.content.IntentSender
import app.logging.AppLogger
import com.belrelin.codigo.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.core.Q_2
import com.google.firebase.messaging.z_2
import java.util.concurrent.ExecutorService

class SeeDoctorCallbacks(val owner: Any, val payload: Any) : OnFailureListener, Oa.b_2.a_2<Any?>, Gd.a_2.a_3<Any?>, Continuation<Any?, Any?> {

    /**
     * Here owner must be an ExecutorService and payload a Q_2.b_2. Both are wrapped together in
     * od.c_2 and handed to a on the object the provider returns.
     */
    override fun e(provider: Gd.b_2<Any?>) {
        val executor = owner as ExecutorService
        val listener = payload as Q_2.b_2
        (provider.get() as Zc.b_2).a(od.c_2(executor, listener))
    }

    /**
     * Here owner must be an Ma.h_2. The result is its c.R0 called with payload cast to Ga.o_2.
     */
    override fun j(): Any? {
        val target = owner as Ma.h_2
        val argument = payload as Ga.o_2
        return target.c.R0(argument)
    }

    /**
     * Here owner must be the SeeDoctorFragment and payload a no-argument lambda. Exceptions that
     * are not ApiException, and status codes other than 6 and 8502, are only logged, so onFailed
     * is not called for them.
     */
    override fun onFailure(e: Exception) {
        val fragment = owner as SeeDoctorFragment
        val onFailed = payload as () -> Unit

        AppLogger.e("gps setting request failure");
        if (e is ApiException) {
            when (e.statusCode) {
                6 -> {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    AppLogger.e("Resolution required");
                    // Request code 3939 is the code SeeDoctorFragment.onActivityResult checks
                    // before subscribing to location updates after a RESULT_OK.
                    try {
                        (e as ResolvableApiException).startResolutionForResult(fragment.requireActivity(),
                            3939) // arbitrary unique number to identify this request
                    } catch (sendException: IntentSender.SendIntentException) {
                        // If the resolution intent cannot be sent, the caller's failure path runs,
                        // just as in the 8502 case.
                        onFailed()
                        AppLogger.e("PendingIntent unable to execute request.")
                    }

                }

                8502 -> {
                    onFailed()
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    AppLogger.e(fragment.getString(R.string.d_location_not_allowed))
                }


            }
        }

    }
    override fun then(task: Task<Any?>): Any? {
        val deduplicator = owner as z_2
        val key = payload as String
        // This locks on owner, which must be a z_2, and removes payload from its b while holding
        // the lock. It then returns the incoming task unchanged as the continuation's result.
        synchronized (deduplicator) {

            deduplicator.b.remove(key)
            return task
        }
    }




}

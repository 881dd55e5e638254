/*
 * Routes callbacks from several Android, Firebase and picker interfaces to one untyped target
 * object, casting the target to whatever type each callback expects. Only apply reads kind: 5
 * drains a cursor of queued events and records each as dropped, and any other value encodes a
 * session event to UTF-8 bytes. The other callbacks ignore kind, so each instance must be
 * registered only as the interface matching its target, or the cast throws ClassCastException.
 */
package app.adapters

import android.database.Cursor
import android.graphics.ColorSpace
import android.text.InputType
import android.util.Log
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import app.colorspace.DoubleFunction
import kotlinx.coroutines.launch

// kind selects which body the shared apply implementation runs
class MultiCallback(val target: Any?, val kind: Int): DoubleFunction, SwipeRefreshLayout.OnRefreshListener,
    WheelPicker.a_2, com.github.javaparser.printer.lexicalpreservation.D_2.a_2.a_3, ErrorCodes.CursorFunction,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, SuccessContinuation<Any?, Token>,
    OnSuccessListener<Any?>, Transformer<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        when(kind) {
            5 -> {
                // Each cast here throws ClassCastException on a wrong type; once it succeeds,
                // smart-casting lets target's members be called directly.
                target as ErrorCodes
                var cursor = input as Cursor
                // Iterates from the cursor's current position to its end, reading column 0 as an
                // int and column 1 as a string for each row; an exhausted cursor records nothing.
                while (cursor.moveToNext()){
                    val queueId = cursor.getInt(0)
                    val eventBlob = cursor.getString(1)
                    target.recordDroppedEvent(queueId, LogEventDropped.Reason.MAX_RETRIES_REACHED, eventBlob)
                }
                // This branch works only through side effects, so it yields null.
                return null
            }
            else -> {
                target as SessionLogger
                input as SessionEvent
                // The encoded string is logged first and then converted, so the debug log shows
                // the same text whose UTF-8 bytes are returned.
                return SessionEvents.SESSION_EVENT_ENCODER.encode(input).let {
                    Log.d("EventGDTLogger", "Session Event: $it")
                    it.toByteArray(Charsets.UTF_8)
                }
            }
        }

    }

    /**
     * p0 indexes the current date options; a null option list or an out-of-range index leaves the
     * selected date unchanged.
     */
    override fun b(p0: Int) {
        target as DeliveryDialog
        target.getViewModel().let{ vm ->
            (vm.deliveryDateOptions.value)?.let{
                options -> options.getOrNull(p0)?.let{
                    date -> vm.selectedDeliveryDate.value = date
                }
            }
        }
    }

    /**
     * Both flags are set before the coroutine is started, so observers see refreshing instead of
     * loading while refresh runs in the state's scope.
     */
    override fun onRefresh() {
        target as ProductPagerFragment
        target.viewModel.value.productState.let{
            state -> state.isLoading.value = false
            state.refreshing.value = true
            state.scope.launch { state.refresh() }
        }
    }

    /**
     * Applies the color space's opto-electronic transfer function to v.
     */
    override fun invoke(v: Double): Double {
        return (target as ColorSpace.Rgb).oetf.applyAsDouble(v)
    }


    /**
     * A null result does nothing; otherwise the token string is passed on before target.g() is
     * called.
     */
    override fun onSuccess(p0: Any?) {
        target as FirebaseMessaging
        (p0 as MessagingToken?)?.let { token ->
            com.google.firebase.messaging.p_2.b(token.token)
            target.g()
        }
    }

    /**
     * Only when a text view exists and has input type TYPE_NULL: the icon is hidden from
     * accessibility while touch exploration is on and exposed while it is off.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        target as ViewHolder
        if (target.textView?.let{ field -> field.inputType == InputType.TYPE_NULL } == true) {
            ViewCompat.setImportantForAccessibility(
                target.iconView,
                if (enabled)
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                else
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES,
            )
        }
    }

    override fun then(p0: Any?): Task<Token> {
        target as com.google.firebase.appcheck.internal.e_2
        val appCheckToken = p0 as Token
        target.i.execute(DispatchRunnable(4, target, appCheckToken))
        target.m = appCheckToken
        val appCheckTokenHolder = target.f
        // A token that is not already a b_2 is rebuilt from its token string, so the arithmetic
        // below can read b, c and a().
        val cachedToken = if (appCheckToken is com.google.firebase.appcheck.internal.b_2) appCheckToken else com.google.firebase.appcheck.internal.b_2.c(appCheckToken.token)
        // Adds half of c and five minutes to b; e.g. b=1,000,000 and c=3,600,000 give 1,000,000 +
        // 1,800,000 + 300,000 = 3,100,000.
        val nextRefreshTimeMillis = cachedToken.b + (cachedToken.c * 0.5).toLong() + 300000L
        appCheckTokenHolder.e = nextRefreshTimeMillis
        // If that time falls after cachedToken.a(), it is pulled back to one minute before a().
        if (appCheckTokenHolder.e > cachedToken.a()) {
            appCheckTokenHolder.e = cachedToken.a() - 60000L
        }
        if (appCheckTokenHolder.a()) {
            // The delay passed on is the time left until e, measured from now.
            appCheckTokenHolder.a.b(appCheckTokenHolder.e - System.currentTimeMillis())
        }
        // Listeners are told of the change before callbacks receive the token result, and the
        // returned task is already completed with the same token.
        target.d.iterator().forEach { listener -> listener.onTokenChanged() }
        val tokenResult = com.google.firebase.appcheck.internal.c_2.c(appCheckToken)
        target.c.iterator().forEach {
                callback -> callback.onTokenResult(tokenResult)
        }
        return Tasks.forResult(appCheckToken)
    }
}

/*
 * Adapts several callback interfaces to one untyped target, casting target to the type each
 * callback needs. Only invoke reads kind: 0 applies a color space's electro-optical transfer
 * function, 1 applies a clamped transform, and any other value evaluates a piecewise curve from
 * transfer parameters. The remaining callbacks adjust search view padding for insets, format a
 * picked date for a string callback, store a token provider, map a sign-in failure to an error
 * type, or build a follow-on task from the target string.
 */
package app.adapters

import android.graphics.ColorSpace
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.colorspace.DoubleFunction
import app.colorspace.FractionalMachinePoint
import app.colorspace.TransferParameters
import app.consultation.document.ConsultationDocumentViewModel
import app.config.ContextConfig
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.pow

// kind selects which body the shared invoke implementation runs
class MultiListener(val target: Any?, val kind: Int): DoubleFunction, OnFailureListener,
    DatePickerDialog.b_2, ViewUtils.OnApplyWindowInsetsListener, DeferredProvider.Handler,
    SuccessContinuation<Any?, Void> {
    override fun onApplyWindowInsets(
        v: View,
        windowInsets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // In right-to-left layout start and end padding swap sides before the system insets are
        // added; e.g. RTL with start 8, end 16 and left inset 24 gives left padding 16 + 24 = 40.
        val target = target as SearchView
        ViewUtils.isLayoutRtl(target.g).let {
            val leftSystemWindowInset = if (it) initialPadding.end else initialPadding.start
            val rightSystemWindowInset = if (it) initialPadding.start else initialPadding.end
            target.g.setPadding(
                leftSystemWindowInset + windowInsets.systemWindowInsetLeft,
                initialPadding.top,
                rightSystemWindowInset + windowInsets.systemWindowInsetRight,
                initialPadding.bottom
            )
        }

        // The insets are returned unchanged.
        return windowInsets
    }

    override fun c(p1: Int, p2: Int, p3: Int) {
        target as (String) -> Unit
        // LocalDate months run 1 to 12, so p2 must be 0 to 11 or LocalDate.of throws; e.g. p2=0
        // and p3=5 format as 05-01 followed by the year.
        val groundSightingDate = LocalDate.of(p1, p2 + 1, p3)
        target.invoke(
            DateTimeFormatter.ofPattern("dd-MM-yyyy")
                .format(groundSightingDate)
        )
    }

    override fun handle(provider: ValueProvider) {
        target as ConsultationDocumentViewModel
        // provider.get() must return a TokenProvider or the cast throws.
        val tokenProvider = provider.get() as TokenProvider
        target.tokenProvider.set(tokenProvider)
    }

    override fun invoke(v: Double): Double {
        return when (kind) {
            0 -> (target as ColorSpace.Rgb).eotf.applyAsDouble(v)
            1 -> {
                target as FractionalMachinePoint
                // coerceIn clamps the transformed value to min..max and throws if min exceeds max.
                return target.transform.invoke(v).coerceIn(target.min, target.max)
            }
            else -> with(target as TransferParameters) {
                // At or above threshold*linearSlope the power branch applies 1/gamma, then
                // subtracts offset and divides by scale; below it, v is divided by linearSlope.
                // E.g. linearSlope 2, threshold 0.5 and v 0.4 give 0.4 < 1.0, so the result is
                // 0.2.
                if (v >= threshold * linearSlope) ((v.pow(1.0 / gamma)) - offset) / scale else v / linearSlope
            }
        }
    }

    override fun onFailure(p0: Exception) {
        val messageToDisplay: String
        target as HiddenActivity
        if (p0 is ApiException) {
            // Status codes listed in allowedIds become GET_INTERRUPTED; any other ApiException or
            // other exception becomes GET_NO_CREDENTIALS. target.a must be non-null below or !!
            // throws NullPointerException.
            messageToDisplay = if (ContextConfig.allowedIds.contains(p0.statusCode)) {
                "GET_INTERRUPTED"
            } else {
                "GET_NO_CREDENTIALS"
            }
        } else {
            messageToDisplay = "GET_NO_CREDENTIALS"
        }
        (target as HiddenActivity).a(
            target.a!!, messageToDisplay,
            "During get sign-in intent, failure response from one tap: " + p0.message
        )
    }

    override fun then(p0: Any?): Task<Void> {
        target as String
        p0 as com.google.firebase.messaging.I_2
        // The task is built from the target string before p0.f() runs, and that same task is
        // returned.
        val workRun = p0.e(com.google.firebase.messaging.F_2.b(target))
        p0.f()
        return workRun
    }
}

/*
 * Gives one target object many callback roles: each override casts target to its own type, while
 * onFailure switches on tag among three types. The handlers cover a camera permission result, a
 * picked date stored as a Singapore-zoned string, sheet state icons, a two-part curve, a store
 * reset, task chaining and three failure paths. The tag 8 path keeps its retry delay on the target
 * and doubles it up to a cap.
 */
package app.callback

import android.Manifest

import androidx.credentials.playservices.HiddenActivity
import androidx.lifecycle.V_2

import auth.NoUserException

import camera.CameraPermissionHelper
import camera.CancelListener
import camera.OpenSettingsListener

import collect.TypeCollector

import com.belrelin.codigo.R
import com.belrelin.codigo.utils.ExpandableLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.core.Q_2
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import app.ui.click.MessageDialog

import errors.CredentialErrors

import interop.UnavailableException

import picker.DateFieldFragment

import result.ResultCallback

import scan.TypeScanner

import scheduling.StoreHolder

import sheet.ExpandableSheetFragment

import sync.Guard

import time.Date
import time.DateTime
import time.Time
import time.Zone
import time.ZonedTime

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

// Routes several callback interfaces to target; tag selects the onFailure branch.
class TaggedCallback(val target: Any, val tag: Int): DoubleFunction, OnFailureListener, BottomNavigationView.a_2, ExpandableLayout.OnStateChangedListener,
    DatePickerDialog.b_2, ResultCallback, Guard.Block, Continuation<Any?, Any?>, TypeScanner.Visitor {
    /**
     * Every visited type is added to the collector; the result is always null.
     */
    override fun visit(type: org.checkerframework.framework.type.c_2, arg: Any?): Any? {
        with(target as TypeCollector) {
            add(type)
            return null
        }
    }

    override fun onResult(o1: Any?) {
        with(target as CameraPermissionHelper) {
            if (o1 as Boolean) {
                launchCamera()
            } else {
                // A false rationale flag leads to the settings dialog; a true one only calls
                // onPermissionDenied.
                if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // Any earlier dialog is dismissed and cleared first, so at most one is held,
                    // and the new one is stored before it is shown.
                    dialogFragment?.dismiss()
                    dialogFragment = null
                    MessageDialog.Builder()
                        .apply {
                            title = "Permission required"
                            message = "Please enable camera permission at setting."
                            cancelable = false
                            setPositive("Settings", OpenSettingsListener(this@with))
                            setNegative(fragment.getString(R.string.bm_cancel), CancelListener(this@with))
                        }
                        .build()
                        .also { dialogFragment = it }
                        .show(fragment.childFragmentManager, null)
                } else {
                    onPermissionDenied.invoke()
                }
            }
        }
    }

    override fun c(i1: Int, i2: Int, i3: Int) {
        with(target as DateFieldFragment) {
            val fieldBinding = binding
            // The picker month is zero-based, so i2 of 0 becomes 1; i3, month and i1 then fill the
            // text format in that order, the reverse of Date.of's order.
            val month = i2 + 1
            fieldBinding.inputField.setText(getString(R.string.txt_date_format, i3, month, i1))
            viewModel
            Date.of(i1, month, i3)
            val model = viewModel
            // The picked date is joined with the current time in the system zone and then shifted
            // to Asia/Singapore, so the shifted date can differ from the one picked.
            val zoned = ZonedTime.of(DateTime.of(Date.of(i1, month, i3), Time.now()), null, Zone.system())
                .inZone(Zone.of("Asia/Singapore"))
            model.cachedName = org.threeten.bp.format.b_2.b("").a(zoned)
        }
    }

    override fun onStateChanged(i1: Int) {
        with(target as ExpandableSheetFragment) {
            // State 0 shows the cross icon; state 3 passes 3 to the behavior's J when a behavior
            // exists and shows the arrow; other states change nothing.
            when (i1) {
                0 -> {
                    binding.firstIcon.setImageResource(R.drawable.icon_cross)
                }
                3 -> {
                    behavior?.J(3)
                    binding.firstIcon.setImageResource(R.drawable.icon_arrow)
                    return
                }
            }
        }
    }

    override fun invoke(d: Double): Double {
        with(target as ClickActivateHandler) {
            // The curve is linear below threshold and a power curve from threshold up: with
            // threshold 1, scale 2, offset 0, exponent 2 and slope 0.5, d 0.5 gives 0.25 and d 3
            // gives 36.
            return if (d >= threshold) Math.pow((scale * d) + offset, exponent) else d * linearSlope
        }
    }

    override fun execute(): Any? {
        with(target as StoreHolder) {
            store.clear()
            return null
        }
    }

    /**
     * The incoming task is ignored; the callable's own Task becomes the result, chaining a second
     * task, and a result that is not a Task throws ClassCastException.
     */
    override fun then(task: Task<Any?>): Any? {
        with(target as Callable<*>) {
            return call() as Task<*>?
        }
    }

    override fun onFailure(e: Exception) {
        // Tag 1 reports a sign-in failure, tag 8 reschedules with backoff, and any other tag
        // treats target as Q_2.a_2.
        when(tag) {
            1 -> {
                with(target as HiddenActivity) {
                    val s =
                        if (e is com.google.android.gms.common.api.b_2) {
                            // Only a status exception whose code is in allowedIds maps to
                            // GET_INTERRUPTED; everything else maps to GET_NO_CREDENTIALS.
                            if (CredentialErrors.allowedIds
                                    .contains(e.statusCode)
                            ) {
                                "GET_INTERRUPTED"
                            } else {
                                "GET_NO_CREDENTIALS"
                            }
                        } else {
                            "GET_NO_CREDENTIALS"
                        }
                    a(a!!, s, "During begin sign in, failure response from one tap: ${e.message}",
                    )
                }
            }
            8 -> {
                with(target as com.google.firebase.appcheck.internal.f_2) {
                    a()
                    // The delay in seconds starts at 30 when it is -1, then doubles with a cap:
                    // 30, 60, 120, 240, 480, then 960 from then on, since 480 doubled is not below
                    // 960.
                    this.e = if (this.e == -1L) 30L else if (this.e * 2L < 960L) this.e * 2L else 960L
                    d = c.schedule(
                        V_2(
                            this@with,
                            7,
                        ), this.e, TimeUnit.SECONDS
                    )
                }
            }
            else -> {
                with(target as Q_2.a_2) {
                    // These two exception types complete the callback with null; any other failure
                    // sends its message, together with callback.b and 4, to callback.a to execute.
                    if (e is NoUserException || e is UnavailableException) {
                        (this as com.google.firebase.database.core.e_2).a(null)
                    } else {
                        val message = e.message
                        val callback = this as com.google.firebase.database.core.e_2
                        callback.a.execute(com.zenvoto.mobileengage.geofence.b_2(4, callback.b, message))
                    }
                }
            }
        }
    }
}

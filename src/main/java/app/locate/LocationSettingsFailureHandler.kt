/*
 * Implements three listener interfaces on one object whose two constructor values are cast to a
 * different type in each method, so only the method that matches how the object was built can be
 * called. LocateFragment builds it with itself and its onFailed lambda and attaches it to a failed
 * settings check.
 */
package app.locate

import android.content.IntentSender
import collections.CollectionUtils
import com.belrelin.codigo.R
import com.github.javaparser.Y_2
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import dependent.TypesHelper
import eventstore.EventStore
import expression.Expression
import expression.ExpressionAdapter
import logging.AppLogger
import node.InvocationNode
import org.checkerframework.framework.util.i_2
import org.checkerframework.framework.util.p_2
import org.checkerframework.javacutil.TreeUtils
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class LocationSettingsFailureHandler(
    private val holder: Any,
    private val request: Any,
) : OnFailureListener, SynchronizationGuard.CriticalSection<Any?>, p_2 {

    /**
     * Needs holder to be a TypesHelper and request an InvocationNode; other types throw
     * ClassCastException. The result of p_2.b is adapted to the call's receiver and mapped
     * arguments.
     */
    @Throws(i_2.c_2::class)
    override fun a(s: String): Expression {
        val typeParam = holder as TypesHelper
        val supplier = request as InvocationNode
        val checker = typeParam.factory.checker

        val n = p_2.b(
            s,
            TreeUtils.h(supplier.tree),
            checker,
        )

        return ExpressionAdapter.viewpointAdapt(
            n,
            Expression.fromNode(supplier.target.receiver),
            CollectionUtils.mapList(Y_2(21), supplier.arguments)
        )
    }

    /**
     * Needs a map of String keys to Int counts; each entry records that many dropped events for
     * its key. An empty map records nothing.
     */
    override fun execute(): Any? {
        val typeParam = holder as EventStore
        val arguments = request as Map<*, *>
        for ((key, value1) in arguments) {
            val value = value1 as Int
            typeParam.metricsStore.recordLogEventDropped(
                value.toLong(),
                LogEventDropped.Reason.INVALID_PAYLOD,
                key as String
            )
        }
        return null
    }

    override fun onFailure(e: Exception) {
        val instance = holder as LocateFragment
        @Suppress("UNCHECKED_CAST")
        val function = request as () -> Unit
        AppLogger.debug("gps setting request failure")

        // Exceptions other than ApiException, and status codes other than the two handled below,
        // are only logged; neither the dialog nor the lambda runs.
        when (e) {
            is ApiException -> {
                when (e.statusCode) {
                    6 -> {
                        AppLogger.debug("Resolution required")
                        // The dialog's result returns under locationSettingsRequestCode; if the
                        // intent cannot be sent, the fallback lambda runs instead.
                        try {
                            (e as ResolvableApiException).startResolutionForResult(
                                instance.requireActivity(),
                                instance.locationSettingsRequestCode
                            )
                        } catch (exception: IntentSender.SendIntentException) {
                            function.invoke()
                            AppLogger.debug("PendingIntent unable to execute request.")
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // The fallback runs at once, and the turn-on message is only logged.
                        function.invoke()
                        AppLogger.debug(
                            instance.getString(R.string.turn_on_location_service_message)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Lets one object answer many unrelated callback interfaces. Each override casts target to the
 * type that callback needs and delegates to it, so a target of the wrong type fails with
 * ClassCastException only when that callback fires. onFailure alone also reads tag to choose
 * between two target types. The analytics handler has the most logic: it registers a listener on a
 * connector, falls back to a second origin, then sets a receiver and a logger on the proxy while
 * holding its lock.
 */
package app.callback

import analytics.AnalyticsDeferredProxy
import analytics.AnalyticsListener

import androidx.credentials.playservices.HiddenActivity

import check.TypeCheck

import com.aigestudio.wheelpicker.WheelPicker
import com.zenvoto.core.api.result.CompletionListener
import com.zenvoto.mobileengage.geofence.DefaultGeofenceInternal
import com.github.javaparser.printer.lexicalpreservation.B_2
import com.github.javaparser.printer.lexicalpreservation.F_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import connector.AnalyticsConnector

import errors.CredentialErrors

import events.BlockingEventLogger
import events.ConnectorEventLogger
import events.EventReceiver

import inject.Deferred
import inject.Provider

import lambdas.ValueFunction

import logging.Logger

import pager.PagerFragment

import scan.TypeScanner

import scheduling.ContextScheduler

import sync.Guard

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Routes several callback interfaces to target; tag selects the onFailure branch.
class MultiCallback(val target: Any,
                    val tag: Int): DoubleFunction, OnFailureListener, com.google.android.material.tabs.d_2.b_2, WheelPicker.a_2,
    F_2, Guard.Block, Deferred.Handler, Continuation<Any?, Any?>, TypeScanner.Visitor {

    /**
     * The arg parameter is ignored; the result is whatever TypeCheck.check returns for type.
     */
    override fun visit(type: org.checkerframework.framework.type.c_2, arg: Any?): Any? {
        with(target as TypeCheck) {
            return check(type)
        }
    }

    /**
     * Registration is tried with one origin first and, if that returns null, with "crash", warning
     * when only the fallback succeeds; a null after both tries leaves the proxy untouched.
     */
    override fun handle(provider: Provider) {
        with(target as AnalyticsDeferredProxy) {
            Logger.DEFAULT.debug("AnalyticsConnector now available.", null)
            val connector = provider.get() as AnalyticsConnector
            val connectorLogger = ConnectorEventLogger(connector)
            val listener = AnalyticsListener()
            var registration = connector.registerListener("", listener)
            if (registration == null) {
                Logger.DEFAULT.debug("Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
                registration = connector.registerListener("crash", listener)
                if (registration != null) {
                    Logger.DEFAULT.warn(
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null,
                    )
                }
            }
            if (registration != null) {
                Logger.DEFAULT.debug("Registered Firebase Analytics listener.", null)
                val receiver = EventReceiver()
                // The connector-backed logger is wrapped with a 500 millisecond limit.
                val blockingLogger = BlockingEventLogger(connectorLogger, 500, TimeUnit.MILLISECONDS)
                // Inside with, this is the proxy, so its monitor is held while pendingHandlers
                // move into the receiver and all four fields are set; code that also locks the
                // proxy sees none or all of them.
                synchronized(this) {
                    for (handler in pendingHandlers) {
                        receiver.register(handler)
                    }
                    listener.eventReceiver = receiver
                    listener.eventLogger = blockingLogger
                    eventReceiver = receiver
                    eventLogger = blockingLogger
                }
            } else {
                Logger.DEFAULT.warn(
                    "Could not register Firebase Analytics listener; a listener is already registered.",
                    null,
                )
            }
        }
    }

    /**
     * A result that is not a Number throws ClassCastException; any Number, such as an Int 3,
     * becomes 3.0.
     */
    override fun invoke(d1: Double): Double {
        val function = target as ValueFunction
        return (function.invoke(d1) as Number).toDouble()
    }

    /**
     * Each active context is scheduled with the argument 1; an empty set schedules nothing.
     */
    override fun execute(): Any? {
        with(target as ContextScheduler) {
            for (context in contextStore.activeContexts()) {
                scheduler.schedule(context, 1)
            }
            return null
        }
    }

    override fun b(i: Int) {
        with(target as PagerFragment) {
            viewModel.selectPage(i, false)
        }
    }

    /**
     * If d() holds no value, or the mapping yields none, the answer falls back to true.
     */
    override fun c(other: B_2): Boolean {
        with(target as B_2) {
            return d().flatMap(com.github.javaparser.printer.lexicalpreservation.c_2(
                1,
                other,
            )).orElse(java.lang.Boolean.TRUE) as Boolean
        }
    }


    /**
     * Tag 1 reports a credential-save failure to a HiddenActivity; every other tag passes the
     * target and the exception to DefaultGeofenceInternal.f.
     */
    override fun onFailure(e: Exception) {
        when(tag) {
            1 -> {
                with(target as HiddenActivity) {
                    val s =
                        if (e is com.google.android.gms.common.api.b_2) {
                            // Only a status exception whose code is in allowedIds maps to
                            // CREATE_INTERRUPTED; other codes and other exception types map to
                            // CREATE_UNKNOWN.
                            if (CredentialErrors.allowedIds
                                    .contains(e.statusCode)
                            ) {
                                "CREATE_INTERRUPTED"
                            } else {
                                "CREATE_UNKNOWN"
                            }
                        } else {
                            "CREATE_UNKNOWN"
                        }
                    // The !! throws NullPointerException if a is null, before anything is
                    // reported.
                    a(a!!, s, "During save password, found password failure response from one tap ${e.message}",
                    )
                }
            }
            else -> {
                with(target as CompletionListener) {
                    DefaultGeofenceInternal.f(this@with, e)
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // The task itself is never read; each call lowers the latch count by one.
        with(target as CountDownLatch) {
            countDown()
            return null
        }
    }
}

/*
 * Runs a suspending operation on a chosen dispatcher and hands its outcome to plain callbacks on
 * the main dispatcher. Each call launches into a fresh CoroutineScope and returns at once without
 * a handle. The io and main helpers only pick the dispatcher from the shared dispatchers provider.
 */
package com.sylatix.gateway.android.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Simple wrapper around callbacks to suspending functions
 */
object CoroutineWrapper {

    /**
     * Read on every call, so replacing it changes both the worker and the delivery dispatcher for
     * later launches.
     */
    var dispatchers: DispatcherProvider = DefaultDispatcherProvider()

    fun <T> callback(
        dispatcher: CoroutineDispatcher,
        callback: (T) -> Unit,
        operation: suspend () -> T) {
        // This variant has no error callback, so an exception from operation never reaches
        // callback.
        CoroutineScope(dispatcher).launch {
            val result = operation()
            withContext(dispatchers.main()) {
                callback(result)
            }
        }
    }

    fun <T> io(callback: (T) -> Unit, operation: suspend () -> T) =
        callback(dispatchers.io(), callback, operation)

    fun <T> callback(
        dispatcher: CoroutineDispatcher,
        success: (T) -> Unit,
        error: (Throwable) -> Unit,
        operation: suspend () -> T) {
        CoroutineScope(dispatcher).launch {
            try {
                val result = operation()
                withContext(dispatchers.main()) {
                    success(result)
                }
            } catch (e: Exception) {
                withContext(dispatchers.main()) {
                    error(e)
                }
            }
        }
    }

    fun callback(
        dispatcher: CoroutineDispatcher,
        success: () -> Unit,
        error: (Throwable) -> Unit,
        operation: suspend () -> Unit) {
        CoroutineScope(dispatcher).launch {
            try {
                operation()
                withContext(dispatchers.main()) {
                    success()
                }
            } catch (e: Exception) {
                withContext(dispatchers.main()) {
                    error(e)
                }
            }
        }
    }

    fun <T> io(
        success: (T) -> Unit,
        error: (Throwable) -> Unit,
        operation: suspend () -> T) =
        callback(dispatchers.io(), success, error, operation)

    /**
     * Operation and both callbacks run on the main dispatcher, and the switch to main still
     * happens after operation.
     */
    fun main(
        success: () -> Unit,
        error: (Throwable) -> Unit,
        operation: suspend () -> Unit) =
        callback(dispatchers.main(), success, error, operation)

}

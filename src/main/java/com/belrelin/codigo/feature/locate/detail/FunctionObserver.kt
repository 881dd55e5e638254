/*
 * Wraps a Kotlin lambda as a lifecycle Observer that passes each value to it, and takes its
 * equality and hash from that lambda.
 */
package com.belrelin.codigo.feature.locate.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Java-interop helper: wraps a Kotlin lambda as a FunctionAdapter Observer.
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equal only to another Observer that is also a FunctionAdapter and whose delegate
            // equals this lambda, matching hashCode, which also uses the lambda.
            return this.function == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}

/*
 * Lets one ValueFunction act as a double function, coercing its result through Number, and as a
 * success listener whose return value is dropped.
 */
package app.callback

import com.google.android.gms.tasks.OnSuccessListener

import lambdas.ValueFunction

class SuccessFunctionAdapter(val function: ValueFunction):
    DoubleFunction, OnSuccessListener<Any?> {
    override fun invoke(value: Double): Double {
        return (function.invoke(value) as Number).toDouble()
    }

    override fun onSuccess(result: Any?) {
        function.invoke(result)
    }
}

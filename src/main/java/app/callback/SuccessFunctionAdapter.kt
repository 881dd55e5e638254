package app.callback

import com.google.android.gms.tasks.OnSuccessListener

import lambdas.ValueFunction

class SuccessFunctionAdapter(val function: ValueFunction):
    DoubleFunction, OnSuccessListener<Any?> {
    override fun invoke(d: Double): Double {
        return (function.invoke(d) as Number).toDouble()
    }

    override fun onSuccess(o: Any?) {
        function.invoke(o)
    }
}

/*
 * Wraps a plain Kotlin function as a LiveData Observer, forwarding each emitted value to it.
 */
package app.consult

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T> (private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) {
        function(it)
    }
}

/*
 * Combines two LiveData sources into one that emits a pair of their latest values, but only while
 * both values are non-null. The result resets to null as soon as either source emits null. Both
 * observers share the lastA and lastB variables.
 */
package app.ui.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

@MainThread
inline fun <A, B> LiveData<A>.merge(b: LiveData<B>): MediatorLiveData<Pair<A?, B?>> {
    val result = MediatorLiveData<Pair<A?, B?>>()

    var lastA: A? = null
    var lastB: B? = null

    result.addSource(this) {
        // Example: A emits 1 while B has emitted nothing, so there is no output. B emits 2, giving
        // (1, 2). A emits null, giving null. B emits 3, and the value stays null until A is
        // non-null again.
        if (it == null) {
            if (result.value != null) {
                result.value = null
            }
        }
        lastA = it
        if (lastA != null) {
            if (lastB != null) {
                result.value = Pair(lastA, lastB)
            }
        }
    }
    result.addSource(b) {
        if (it == null) {
            if (result.value != null) {
                result.value = null
            }
        }
        lastB = it
        if (lastA != null) {
            if (lastB != null) {
                result.value = Pair(lastA, lastB)
            }
        }
    }

    return result
}

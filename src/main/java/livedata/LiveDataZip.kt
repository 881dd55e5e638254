/*
 * Builds the zip on a MediatorLiveData that observes both sources and keeps their last values in
 * local variables captured by its two callbacks; the top-level function and both extension
 * functions hand straight to LiveDataZip.zip.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Pairs the latest values of two LiveData: nothing is emitted until both have a value, then a new
 * pair on every change of either.
 */
object LiveDataZip {

    /**
     * JvmStatic lets Java call LiveDataZip.zip directly, without going through INSTANCE.
     */
    @JvmStatic
    fun <A, B> zip(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> =
        MediatorLiveData<Pair<A, B>>().apply {
            // Arrival is tracked by these flags rather than by null checks, so a null value still
            // counts; e.g. first emits null, then second emits 5, giving Pair(null, 5).
            var hasFirst = false
            var hasSecond = false
            var firstValue: A? = null
            var secondValue: B? = null
            fun update() {
                @Suppress("UNCHECKED_CAST")
                if (hasFirst && hasSecond) value = Pair(firstValue as A, secondValue as B)
            }
            addSource(first) {
                firstValue = it
                hasFirst = true
                update()
            }
            addSource(second) {
                secondValue = it
                hasSecond = true
                update()
            }
        }
}

fun <A, B> zip(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> = LiveDataZip.zip(first, second)

/**
 * On the JVM this extension and the top-level zip both take two LiveData arguments, so the
 * distinct name keeps their signatures apart.
 */
@JvmName("zipExtension")
fun <A, B> LiveData<A>.zip(other: LiveData<B>): LiveData<Pair<A, B>> = LiveDataZip.zip(this, other)

fun <A, B> LiveData<A>.zipWith(other: LiveData<B>): LiveData<Pair<A, B>> = LiveDataZip.zip(this, other)

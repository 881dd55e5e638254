package app.util

import androidx.lifecycle.LiveData
import livedata.LiveDataZip

/** The latest values of both, as a pair, once each has one (as livedata.LiveDataZip.zip pairs them). */
fun <A, B> LiveData<A>.and(other: LiveData<B>): LiveData<Pair<A, B>> = LiveDataZip.zip(this, other)

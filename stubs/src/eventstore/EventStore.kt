// Stand-in for outside code (the transport library's event store, under a renamed package, that R8 merged into
// app classes): only the members those classes name.
package eventstore

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

abstract class EventStore {
    abstract val metricsStore: MetricsStore
    abstract val clock: Clock

    interface MetricsStore {
        fun recordLogEventDropped(count: Long, reason: LogEventDropped.Reason, logSource: String)
    }

    interface Clock {
        fun getTime(): Long
    }

    /** A unit of work run against the store's database. */
    fun interface Operation<T, R> {
        fun apply(input: T): R
    }

    /** One metadata pair of a stored event. */
    class Metadata(val key: String?, val value: String?, val extra: Any?)
}

/*
 * Forwards each call to a delegate held in a SlotHolder, which is read again on every call. Each
 * read records the reader's location as a Throwable and keeps a count of reads in progress. If a
 * writer location has been recorded, the read also stores an IllegalStateException that names the
 * slot and points to that writer. c and h fall back to L_2.a when the delegate is not an O_2, and
 * K falls back to this object.
 */
package app.coroutines

import Ge.f_2
import Ze.B0_2
import Ze.E_2
import Ze.L_2
import Ze.O_2
import Ze.Y_2
import Ze.m_2
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class MainDispatcher(delegate: E_2) : B0_2(), O_2 {

    /**
     * The name only appears in the message of the exception stored by a concurrent read.
     */
    private val slot = SlotHolder(delegate, "Dispatchers.Main")

    // Holds a value and records reads, so a write that races with a read can be reported.
    private class SlotHolder<T>(@Volatile private var _value: T, private val name: String) {
        @Volatile private var reader: Any? = null
        @Volatile private var writer: Any? = null
        @Volatile private var exceptionWhenReading: Any? = null
        @Volatile private var readers = 0

        fun read(): T {
            // A new Throwable is made on each read, so the field always holds the latest reader's
            // stack.
            readerUpdater.set(this, Throwable("reader location"))
            readersUpdater.incrementAndGet(this)
            val writerLocation = writerUpdater.get(this) as Throwable?
            if (writerLocation != null) {
                // The exception is only stored, not thrown, so the read still returns the value.
                exceptionUpdater.set(this, IllegalStateException("$name is used concurrently with setting it", writerLocation))
            }
            val value = valueUpdater.get(this)
            // The count drops only after the value is fetched, so it covers reads still in
            // progress.
            readersUpdater.decrementAndGet(this)
            @Suppress("UNCHECKED_CAST")
            return value as T
        }



        companion object {
            /**
             * Field updaters find the volatile fields by name, so renaming a field breaks them
             * when the class loads.
             */
            val readerUpdater = AtomicReferenceFieldUpdater.newUpdater(SlotHolder::class.java, Any::class.java, "reader")
            val writerUpdater = AtomicReferenceFieldUpdater.newUpdater(SlotHolder::class.java, Any::class.java, "writer")
            val exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater(SlotHolder::class.java, Any::class.java, "exceptionWhenReading")
            val readersUpdater = AtomicIntegerFieldUpdater.newUpdater(SlotHolder::class.java, "readers")
            val valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SlotHolder::class.java, Any::class.java, "_value")
        }
    }

    override fun K(): B0_2 {
        // Uses the delegate's own K result when the delegate is a B0_2, and otherwise returns this
        // object.
        return (slot.read() as? B0_2)?.K() ?: this
    }


    override fun c(
        timeMillis: Long,
        block: Runnable,
        context: f_2
    ): Y_2 {

        return ((slot.read() as? O_2) ?: L_2.a).c(timeMillis, block, context)
    }

    override fun h(
        timeMillis: Long,
        continuation: m_2
    ) {
        ((slot.read() as? O_2) ?: L_2.a).h(timeMillis, continuation)
    }

    override fun n(context: f_2, block: Runnable) {
        // n, p and u pass their arguments through to the delegate unchanged.
        slot.read().n(context, block)
    }

    override fun p(context: f_2, block: Runnable) {
        slot.read().p(context, block)
    }

    override fun u(context: f_2) = slot.read().u(context)

    companion object

}

/*
 * Drains a segmented Buffer into a java.io.OutputStream one head segment at a time. It checks the
 * timeout before each write and returns emptied segments to SegmentPool.
 */
package nf

import java.io.OutputStream

/**
 * A sink that writes to an [OutputStream].
 */
class OutputStreamSink(
    @JvmField val out: OutputStream,
    @JvmField val timeout: Timeout
) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.b, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            timeout.f()
            val head = source.a!!
            // Capped at the head's span from b to c; e.g. 10000 remaining with 8192 in the head
            // writes 8192, then loops for the other 1808.
            val toCopy = minOf(remaining, (head.c - head.b).toLong()).toInt()
            out.write(head.a, head.b, toCopy)

            head.b += toCopy
            remaining -= toCopy
            source.b -= toCopy

            if (head.b == head.c) {
                source.a = head.a()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "sink($out)"
}

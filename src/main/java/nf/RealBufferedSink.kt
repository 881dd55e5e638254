/*
 * Collects writes in an in-memory Buffer and forwards them to the wrapped sink. Each write method
 * except writeAll first checks the closed flag, appends to buffer, then calls
 * emitCompleteSegments. That call passes on only the byte count buffer.e() returns, so some bytes
 * can stay buffered until emit, flush or close. After close, the checked methods throw
 * IllegalStateException.
 */
package nf

import java.nio.ByteBuffer

/**
 * A [BufferedSink] that collects writes in [buffer] and passes them on to [sink].
 */
class RealBufferedSink(
    @JvmField val sink: Sink
) : BufferedSink {

    override val buffer = Buffer()
    /**
     * Set only by close; once it is true, close returns at once and the checked methods fail.
     */
    @JvmField var closed: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun flush() {
        check(!closed) { "closed" }
        // An empty buffer skips the write, but the sink is still flushed.
        if (buffer.b > 0L) {
            sink.write(buffer, buffer.b)
        }
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun isOpen() = !closed

    override fun close() {
        // A second close neither rewrites data nor closes the sink again.
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            if (buffer.b > 0) {
                sink.write(buffer, buffer.b)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // Keeps the first failure, so a close error surfaces only when the final write
            // succeeded; a later error is dropped.
            if (thrown == null) thrown = e
        }

        // Set even after a failure, so calling close again will not retry the write or the sink
        // close.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.e()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        emitCompleteSegments()
        return this
    }

    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        // Unlike emitCompleteSegments, passes on every buffered byte, yet does not flush the sink.
        val byteCount = buffer.b
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun H0(beginIndex: Int, endIndex: Int, string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.X(beginIndex, endIndex, string)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun d1(offset: Int, byteCount: Int, source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.z(offset, byteCount, source)
        return emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        // The count comes from buffer.write and is captured before any bytes are emitted.
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun writeAll(source: Source): Long {
        var totalBytesRead = 0L
        while (true) {
            // Asks for up to 8192 bytes per pass and stops when the source returns -1; e.g. passes
            // of 8192 and 1808, then -1, return 10000.
            val readCount = source.read(buffer, 2L * 4096L)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun J(b: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.U(b)
        return emitCompleteSegments()
    }

    override fun N(s: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.R(s)
        return emitCompleteSegments()
    }

    override fun W(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.K(i)
        return emitCompleteSegments()
    }

    override fun m1(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.O(v)
        return emitCompleteSegments()
    }

    override fun D0(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.P(v)
        return emitCompleteSegments()
    }

    override fun toString() = "buffer($sink)"
}

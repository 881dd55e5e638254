package app.io

import java.io.IOException
import kotlin.math.min
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** A source which strictly enforces that exactly `expectedLength` bytes are provided by the source.  */
internal class FixedLengthSource(delegate: Source, private val expectedLength: Long, private val enforceLength:Boolean) : ForwardingSource(delegate) {
    private var bytesRead = 0L

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        var correctedByteCount = byteCount
        // if more bytes were read than expected, read nothing more
        if (bytesRead > expectedLength) {
            // Past the limit, nothing more is pulled, and the check below then throws.
            correctedByteCount = 0
        } else if(enforceLength) {
            // limit bytesToRead so that we don't read more than expected
            if (expectedLength - bytesRead == 0L) {
                return -1L // finished reading all the bytes
            }
            // Example: expected 100, already read 90, request 8192: at most 10 bytes are read.
            correctedByteCount = min(correctedByteCount, expectedLength - bytesRead)
        }
        val read = super.read(sink, correctedByteCount)

        if (read != -1L) {
            bytesRead += read
        }

        // if no more bytes could be read, but not enough bytes were read,
        // protocol failure
        // if more bytes were read than expected, protocol failure
        if ((bytesRead < expectedLength && read == -1L) ||
            bytesRead > expectedLength
        ) {

            // Example: sink holds 50 bytes, 5 past the limit: the sink is rewritten with its first
            // 45 bytes.
            if (read > 0 && bytesRead > expectedLength) {
                // if too many bytes were read, truncate them
                val excessBytes = bytesRead - expectedLength
                val truncatedBytesLength = sink.size - excessBytes
                val bufferCopy = Buffer()
                bufferCopy.writeAll(sink)
                sink.write(bufferCopy, truncatedBytesLength)
                bufferCopy.clear()
            }
            // Thrown when the delegate ends early or delivers more than expected, whether or not
            // enforceLength is set.
            throw IOException("expected $expectedLength bytes but got $bytesRead")
        }
        return read
    }
}

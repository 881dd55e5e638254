/*
 * Range checks on the three-argument write follow OutputStream's contract, so a bad range throws
 * even though no bytes are copied.
 */
package app.encoding;

import java.io.OutputStream;

/** Output stream that discards its data and only counts the bytes written. */
public final class CountingOutputStream extends OutputStream {
    /**
     * A long keeps the count from overflowing after 2^31 bytes.
     */
    public long byteCount = 0;

    @Override
    public final void write(int value) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Example: a 10-byte array with offset 8 and length 5 gives end 13, which exceeds 10 and
        // throws; end >= 0 catches an offset plus length that wraps negative.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            if (end <= bytes.length && end >= 0) {
                this.byteCount += length;
                return;
            }
        }

        throw new IndexOutOfBoundsException();
    }
}

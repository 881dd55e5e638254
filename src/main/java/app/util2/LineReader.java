package app.util2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads an {@link InputStream} a line at a time. Only {@code '\n'} ends a line;
 * a {@code '\r'} directly before it is dropped. Access is synchronized on the
 * underlying stream.
 */
public final class LineReader implements Closeable {

    /**
     * Charset used to decode lines.
     */
    public final Charset charset;

    /**
     * Also serves as the lock for readLine and close, so both see one consistent buffer state.
     */
    public final InputStream stream;

    /**
     * Buffered data; {@code null} once closed.
     */
    public byte[] buf;

    /**
     * Position in buffered data.
     */
    public int pos;

    /**
     * End of buffered data.
     */
    public int end;

    /**
     * Constructs a new {@code LineReader} with a default capacity and the
     * specified encoding.
     *
     * @param in The {@code InputStream} from which to read characters.
     * @param charset The encoding to be used. Only the supported charset is accepted.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified
     * capacity and encoding.
     *
     * @param in The {@code InputStream} from which to read characters.
     * @param capacity The capacity of the internal byte buffer.
     * @param charset The encoding to be used. Only the supported charset is accepted.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if ((in == null) || (charset == null)) {
            throw new NullPointerException();
        }

        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        // Only StandardCharsets.US_ASCII passes, so decoding by charset.name() below always names that
        // charset.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buf = new byte[capacity];
    }

    /**
     * Returns the next line of text available from this reader. A
     * line is represented by zero or more characters followed by
     * {@code '\n'} or {@code "\r\n"}. The string does not include the
     * newline sequence.
     *
     * @return the contents of the line.
     * @throws EOFException if the stream ends before a line terminator.
     */
    public String readLine() throws IOException {
        // Locking the stream makes close wait for a read in progress instead of nulling buf
        // underneath it.
        synchronized (stream) {
            // Read more data if there is nothing buffered
            if (buf == null) {
                throw new IOException("LineReader is closed");
            } else if (pos >= end) {
                int read = stream.read(buf, 0, buf.length);
                if (read == -1) {
                    // End of stream with nothing buffered throws; readLine never returns null.
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }

            // Scan for line terminator
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A '\r' is dropped only if it lies inside this line; for "ab\r\n" at pos 0,
                    // lineEnd is 2 and the result is "ab".
                    int lineEnd = (i == pos || buf[i - 1 ] != '\r') ? i : i - 1;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    // Skip past the '\n' so the next call starts on the following line.
                    pos = i + 1;
                    return res;
                }
            }

            // No terminator buffered: collect chunks until one arrives
            ByteArrayOutputStream out = new ByteArrayOutputStream(( end - pos ) + 80 /* expected line length */) {
                @Override
                public final String toString() {
                    // Here buf and count are the output stream's own fields; a '\r' that ended an
                    // earlier chunk is stripped from the collected bytes.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            do {
                out.write(buf, pos, end - pos);
                // Mark unfilled
                end = -1;
                int read = stream.read(buf, 0, buf.length);
                if (read == -1) {
                    // Bytes collected so far are discarded, so a last line with no '\n' is never
                    // returned.
                    throw new EOFException();
                }
                pos = 0;
                end = read;

                // Look for LF in the fresh chunk
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            } while (true);
        }
    }

    /**
     * Closes this reader and the underlying stream.
     */
    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buf != null) {
                // Nulling buf first makes a second close a no-op and makes later reads fail.
                buf = null;
                stream.close();
            }
        }
    }
}

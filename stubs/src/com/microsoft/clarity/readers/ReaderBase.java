// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
// Big-endian reads built on read().
package com.microsoft.clarity.readers;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class ReaderBase {
    public abstract int read() throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public final byte[] readBytes(int count) throws IOException {
        byte[] bytes = new byte[count];
        int done = 0;
        while (done < count) {
            int n = read(bytes, done, count - done);
            if (n < 0) throw new EOFException();
            done += n;
        }
        return bytes;
    }

    public final int readUInt8() throws IOException {
        int b = read();
        if (b < 0) throw new EOFException();
        return b;
    }

    public final int readUInt16() throws IOException {
        return (readUInt8() << 8) | readUInt8();
    }

    public final long readUInt32() throws IOException {
        return ((long) readUInt16() << 16) | readUInt16();
    }

    public final String readTag() throws IOException {
        return new String(readBytes(4), StandardCharsets.US_ASCII);
    }
}

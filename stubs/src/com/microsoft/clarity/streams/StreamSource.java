// Stand-in for an internal of the Microsoft Clarity analytics SDK (outside code, not served here).
// A byte source over an array with a current position; seek moves relative to it.
package com.microsoft.clarity.streams;

import java.io.EOFException;
import java.io.IOException;

public class StreamSource {
    public final byte[] data;
    public int position;

    public StreamSource(byte[] data) {
        this.data = data;
    }

    public byte read() throws IOException {
        if (position >= data.length) throw new EOFException();
        return data[position++];
    }

    public void read(byte[] buffer, int offset, int length, boolean allowShort) throws IOException {
        int count = Math.min(length, data.length - position);
        if (count < length && !allowShort) throw new EOFException();
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
    }

    public void seek(int distance, boolean allowOutside) throws IOException {
        int target = position + distance;
        if (target < 0 || (target > data.length && !allowOutside)) throw new EOFException();
        position = target;
    }
}

/*
 * Reads unsigned bytes from an in-memory array through a cursor that reads advance and seek sets
 * to an absolute index.
 */
package com.microsoft.clarity.readers;

import text.StringFormatter;

import java.io.IOException;

public final class ByteArrayReader extends ReaderBase {
	public final byte[] data;
	public int position = 0;

	public ByteArrayReader(byte[] data) {
		this.data = data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public final int read() {
		if (position >= data.length) return -1;
		// Maps signed bytes to 0..255, so -1 becomes 255 and the value -1 stays reserved for end
		// of data.
		return (data[position++] + 256) % 256;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public final int read(byte[] buffer, int offset, int length) {
		if (position >= data.length) return -1;
		// Copies only what remains: 10 requested with 4 left copies 4 and returns 4.
		int copyLength = Math.min(length, data.length - position);
		System.arraycopy(data, position, buffer, offset, copyLength);
		position += copyLength;
		return copyLength;
	}

    public final void seek(long loc) throws IOException {
		// Valid positions are 0 to length-1, so a seek to the end of the array is rejected.
		if (loc < 0 || loc >= data.length)
			throw new IOException(StringFormatter.concat("Illegal seek position: ", loc));
		position = (int) loc;
	}
}

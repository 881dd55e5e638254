/*
 * Adapts a StreamSource to the reader base, returning bytes as unsigned values and forwarding
 * reads and seeks to the source.
 */
package com.microsoft.clarity.readers;

import actions.BackAction;

import com.microsoft.clarity.streams.StreamSource;

import java.io.IOException;

public final class StreamReader extends ReaderBase {
	public final StreamSource source;

	public StreamReader(StreamSource source) {
		this.source = source;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public final int read() throws IOException {
		byte b = source.read();
		int value = BackAction.value;
		// Masks the byte to 0..255, so this method never returns -1.
		return b & 0xff;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        source.read(buffer, offset, length, false);
        // Returns the requested length whatever the source actually read.
        return length;
    }

    public final void seek(long loc) throws IOException {
		// toIntExact throws ArithmeticException when the distance falls outside the int range.
		source.seek(Math.toIntExact(loc), false);
	}
}

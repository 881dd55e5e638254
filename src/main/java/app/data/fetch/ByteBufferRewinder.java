/*
 * Glide DataRewinder for ByteBuffer data. The Factory casts incoming data to ByteBuffer and wraps
 * it, and each rewindAndGet call resets the position to 0 and returns that same buffer, so every
 * read starts from the beginning. cleanup does nothing.
 */
package app.data.fetch;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder build(Object data) {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        // Only the position is reset; the limit stays as it was.
        this.buffer.position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }
}

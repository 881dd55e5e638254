// Stand-in for an obfuscated Glide internal (outside code): Glide's own buffered stream over pooled arrays.
package streams;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import pools.BufferPool;

public class PooledBufferedInputStream extends RecyclableBufferedInputStream {
    public PooledBufferedInputStream(InputStream in, BufferPool bufferPool) {
        super(in, bufferPool);
    }
}

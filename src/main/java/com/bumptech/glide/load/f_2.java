/*
 * Gets the orientation from a file descriptor. It rewinds the descriptor, wraps it in a buffered
 * stream whose buffer comes from the ArrayPool, and parses with that same pool. It then releases
 * the buffer and rewinds the descriptor again so later readers start at offset zero.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class f_2 implements g_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public f_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool bufferPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = bufferPool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        ArrayPool bufferPool = this.b;
        ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
        // Stays null until the stream is built; the catch block checks it because creating the
        // FileInputStream or the buffered stream may throw first.
        RecyclableBufferedInputStream stream = null;
        int orientation;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
            orientation = imageHeaderParser.getOrientation(stream, bufferPool);
        } catch (Throwable th) {
            if (stream != null) {
                stream.release();
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            throw th;
        }
        // On success, the buffer is returned to the pool and the descriptor is rewound before the
        // result is handed back, mirroring the cleanup in the catch block.
        stream.release();
        parcelFileDescriptorRewinder.rewindAndGet();
        return orientation;
    }
}

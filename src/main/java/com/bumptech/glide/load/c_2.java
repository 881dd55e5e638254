/*
 * Detects the image type from a file descriptor. It rewinds the descriptor, wraps it in a buffered
 * stream that takes its buffer from the ArrayPool, and asks the parser for the type. It then
 * releases the buffer and rewinds the descriptor again so the next reader starts at the beginning.
 * This cleanup runs on both the success path and the failure path.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class c_2 implements g_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public c_2(ParcelFileDescriptorRewinder rewinder, ArrayPool bufferPool) {
        this.a = rewinder;
        this.b = bufferPool;
    }

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
        // Starts as null so the catch block can tell whether construction failed before any stream
        // existed.
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), this.b);
            imageType = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            if (stream != null) {
                stream.release();
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            throw th;
        }
        stream.release();
        parcelFileDescriptorRewinder.rewindAndGet();
        return imageType;
    }
}

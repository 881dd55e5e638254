/*
 * Reads the orientation from a held InputStream using the ArrayPool, then calls reset in a finally
 * block to return the stream to its last mark. The caller must have marked the stream beforehand,
 * or reset can throw.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public final class e_2 implements g_2.a_2 {
    public final InputStream a;
    public final ArrayPool b;

    public e_2(InputStream inputStream, ArrayPool bufferPool) {
        this.a = inputStream;
        this.b = bufferPool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        InputStream inputStream = this.a;
        try {
            return imageHeaderParser.getOrientation(inputStream, this.b);
        } finally {
            inputStream.reset();
        }
    }
}

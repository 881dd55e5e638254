/*
 * Reads the orientation from a held ByteBuffer, passing the ArrayPool so the parser can borrow
 * scratch arrays. It rewinds the buffer in a finally block so its position is zero again even if
 * parsing throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

public final class d_2 implements g_2.a_2 {
    public final ByteBuffer a;
    public final ArrayPool b;

    public d_2(ByteBuffer byteBuffer, ArrayPool bufferPool) {
        this.a = byteBuffer;
        this.b = bufferPool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        ByteBuffer byteBuffer = this.a;
        try {
            return imageHeaderParser.getOrientation(byteBuffer, this.b);
        } finally {
            ByteBufferUtil.rewind(byteBuffer);
        }
    }
}

/*
 * Reads the image type from a held ByteBuffer, then rewinds the buffer in a finally block so its
 * position returns to zero whether parsing succeeds or throws, leaving it ready for the next
 * parser.
 */
package com.bumptech.glide.load;


import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

public final class b_2 implements g_2.b_2 {
    public final ByteBuffer a;

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        ByteBuffer byteBuffer = this.a;
        try {
            return imageHeaderParser.getType(byteBuffer);
        } finally {
            ByteBufferUtil.rewind(byteBuffer);
        }
    }

    public b_2(ByteBuffer byteBuffer) {
        this.a = byteBuffer;
    }
}

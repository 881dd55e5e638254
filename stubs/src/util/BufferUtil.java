/* Stand-in for an outside name: Glide's buffer helper under a renamed package; it rewinds the JDK buffer. */
package util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferUtil {

    private BufferUtil() {
    }

    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}

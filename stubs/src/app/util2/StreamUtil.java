/* Stand-in for an outside name: Glide disklrucache's Util (package-private in the library) under a renamed name; the charset its strict line reader accepts. */
package app.util2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StreamUtil {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private StreamUtil() {
    }
}

// Stand-in for an obfuscated Glide internal (outside code): reads an image's orientation with a header parser.
package g_2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface a_2 {
    int a(ImageHeaderParser imageHeaderParser) throws IOException;
}

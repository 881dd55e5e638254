// Stand-in for an obfuscated Glide internal (outside code): reads an image's type with a header parser.
package g_2;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface b_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
}

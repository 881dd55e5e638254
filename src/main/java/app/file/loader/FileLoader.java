/*
 * Glide ResourceDecoder that claims every source, because handles returns true unconditionally.
 * decode casts the source to File and wraps it in FileFetcher, ignoring width, height and options.
 * A non-File source fails with ClassCastException.
 */
package app.file.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileLoader implements ResourceDecoder {
    public FileLoader() {
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        File file = (File) source;
        return new FileFetcher(file);
    }
}

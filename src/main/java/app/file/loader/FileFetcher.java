/*
 * Wraps a File in Glide's SimpleResource so it can be returned as a decoded resource.
 */
package app.file.loader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public final class FileFetcher extends SimpleResource<File> {
    public FileFetcher(File file) {
        super(file);
    }
}

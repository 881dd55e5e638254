/*
 * Copies the bytes of a caller's ByteBuffer into a new SourceBuffer, wraps that in an ImageSource
 * tied to the app's cache directory, and returns an ImageKey marked as coming from memory; no
 * pixels are decoded here. The nested Factory makes one decoder per ByteBuffer and request
 * options.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;

import app.decode.ImageSource;
import app.imaging.ImageDefaults;
import app.io.SourceBuffer;
import app.request.Options;

import coil.decode.DataSource;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements Decoder {
    public final ByteBuffer byteBuffer;
    public final Options options;

    public static final class Factory implements Decoder.Factory<ByteBuffer> {
        @Override
        public final Decoder create(Object obj, Options options) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferDecoder(byteBuffer, options);
        }
    }

    public ByteBufferDecoder(ByteBuffer byteBuffer, Options options) {
        this.byteBuffer = byteBuffer;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation<? super ImageKeyBase> continuation) {
        try {
            ByteBuffer byteBuffer = this.byteBuffer;
            SourceBuffer buffer;
            // The finally rewinds even when the copy throws, and it rewinds to 0 rather than to
            // the position held on entry; the cast to Buffer binds the call to the Buffer method,
            // not the ByteBuffer override that newer JDKs add.
            try {
                buffer = new SourceBuffer();
                buffer.write(byteBuffer);
            } finally {
                // The caller's buffer is read again later, so its position is restored.
                ((Buffer) byteBuffer).position(0);
            }
            Context context = this.options.context;
            Bitmap.Config[] configs = ImageDefaults.BITMAP_CONFIGS;
            File cacheDir = context.getCacheDir();
            // mkdirs returns false when the directory already exists, so its result is ignored;
            // the call only makes sure the directory is there before ImageSource receives it.
            cacheDir.mkdirs();
            ImageSource source = new ImageSource(buffer, cacheDir, null);
            return new ImageKey(source, null, DataSource.MEMORY);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

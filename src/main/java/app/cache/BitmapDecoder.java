/*
 * Wraps an already-decoded Bitmap in a BitmapDrawable instead of decoding anything, and reports
 * the result as coming from memory; the nested Factory makes one decoder per Bitmap source and its
 * request options.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.request.Options;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;

import kotlin.coroutines.Continuation;

public final class BitmapDecoder implements Decoder {
    public final Bitmap bitmap;
    public final Options options;

    public BitmapDecoder(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation<? super ImageKeyBase> continuation) {
        // The drawable takes the resources of the request's context, so it scales by that display
        // density; false marks the result as not sampled.
        return new DrawableResult(
                new BitmapDrawable(this.options.getContext().getResources(), this.bitmap),
                false,
                DataSource.MEMORY
        );
    }

    public static final class Factory implements Decoder.Factory<Bitmap> {
        @Override
        public final Decoder create(Object source, Options options) {
            // A source that is not a Bitmap fails here with ClassCastException.
            Bitmap bitmap = (Bitmap) source;
            return new BitmapDecoder(bitmap, options);
        }
    }
}

/*
 * Turns an in-memory Drawable into a result: a VectorDrawable is rasterized to a bitmap using the
 * request options and rewrapped as a BitmapDrawable, while any other drawable passes through
 * unchanged. The nested Factory makes one decoder per Drawable source.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.graphics.AnimatedImageDrawable;
import app.imaging.ImageDefaults;
import app.imaging.ImageTransforms;
import app.request.Options;

import coil.decode.DataSource;

import kotlin.coroutines.Continuation;

public final class DrawableDecoder implements Decoder {
    public final Drawable drawable;
    public final Options options;

    public static final class Factory implements Decoder.Factory<Drawable> {
        @Override
        public final Decoder create(Object obj, Options options) {
            // A source that is not a Drawable fails here with ClassCastException.
            Drawable drawable = (Drawable) obj;
            return new DrawableDecoder(drawable, options);
        }
    }

    public DrawableDecoder(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation<? super ImageKeyBase> continuation) {
        Bitmap.Config[] configs = ImageDefaults.BITMAP_CONFIGS;
        // Only vector drawables are rasterized here; an AnimatedImageDrawable is returned as
        // given so it keeps its animation.
        boolean isVector = (this.drawable instanceof VectorDrawable);
        Drawable drawable = this.drawable;
        if (isVector) {
            // Vector drawables are rasterized to a bitmap of the requested size.
            Options options = this.options;
            Bitmap.Config config = options.config;
            // The request's config, size, precision and inexact-size flag all feed the conversion.
            Bitmap bitmap = ImageTransforms.convert(drawable, config, options.size, options.precision, options.allowInexactSize);
            // Rewrapping keeps the result a Drawable and gives it the resources of the request's
            // context for density.
            drawable = new BitmapDrawable(this.options.context.getResources(), bitmap);
        }
        // The flag is true exactly when rasterization happened; the source is reported as MEMORY
        // in both cases.
        return new DrawableResult(drawable, isVector, DataSource.MEMORY);
    }
}

/*
 * Glide decoder that takes a GifDecoder as its source and wraps the decoder's next frame in a
 * BitmapResource tied to the bitmap pool.
 */
package app.gif;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class BitmapFrameDecoder implements com.bumptech.glide.load.ResourceDecoder {
   public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

   public BitmapFrameDecoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
      this.bitmapPool = bitmapPool;
   }

   @Override
   public final Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
       com.bumptech.glide.gifdecoder.GifDecoder decoder = (com.bumptech.glide.gifdecoder.GifDecoder) source;
      // Any source that is not a GifDecoder fails this cast with a ClassCastException.
      return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(decoder.getNextFrame(), this.bitmapPool);
   }

    @Override
    public final boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
      // Claims every source, so only the cast in decode checks the type.
      return true;
   }
}

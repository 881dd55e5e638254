package app.gif;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Wraps the GIF decoder's next frame as a pooled bitmap resource; width, height and options are
 * not used.
 */
public final class BitmapFrameDecoder implements load.ResourceDecoder {
   public final pool.BitmapPool bitmapPool;

   public BitmapFrameDecoder(pool.BitmapPool bitmapPool) {
      this.bitmapPool = bitmapPool;
   }

   @Override
   public final Resource decode(Object source, int width, int height, load.Options options) throws IOException {
       gifdecoder.GifDecoder decoder = (gifdecoder.GifDecoder) source;
      return bitmaps.BitmapResource.obtain(decoder.getNextFrame(), this.bitmapPool);
   }

    @Override
    public final boolean handles(Object source, load.Options options) throws IOException {
      // Accepts any source; decode casts it to GifDecoder, so any other type fails there.
      return true;
   }
}

/*
 * Glide options keyed by these strings: a decode format defaulting to DEFAULT, and a flag, default
 * false, that makes StreamGifDecoder decline GIF streams.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
   public static final Option<DecodeFormat> DECODE_FORMAT;
   public static final Option<Boolean> DISABLE_ANIMATION;

   private GifOptions() {
   }

   static {
      // Memory options are read at decode time but are not part of the disk cache key.
      DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
      DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
   }
}

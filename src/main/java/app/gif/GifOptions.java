package app.gif;

import com.bumptech.glide.load.DecodeFormat;

/**
 * Defaults are DecodeFormat.DEFAULT and animation on; the key strings identify each option.
 */
public final class GifOptions {
   public static final load.Option<DecodeFormat> DECODE_FORMAT;
   public static final load.Option<Boolean> DISABLE_ANIMATION;

   private GifOptions() {
   }

   static {
      DECODE_FORMAT = load.Option.disk(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
      DISABLE_ANIMATION = load.Option.disk(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
   }
}

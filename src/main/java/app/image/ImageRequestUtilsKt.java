/*
 * Helpers for image requests: shared default options, placeholder drawable resolution, and a test
 * of whether a placeholder can be skipped, based on the request's precision, target and size
 * resolver.
 */
package app.image;

import app.ui.foundation.ClickCashBackHandler;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;
import e3.DefaultRequestOptions;
import e3.ImageRequest;
import f3.DisplaySizeResolver;
import f3.ViewSizeResolver;
import g3.ViewTarget;

public final class ImageRequestUtilsKt {

   /**
    * Shared defaults built with every explicit argument null or false.
    */
   public static final DefaultRequestOptions defaultRequest = new DefaultRequestOptions(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);

   /**
    * Resolves in priority order: the given drawable, then the resource ID, then defaultDrawable. A
    * resource ID of 0 returns null without falling back to defaultDrawable, and a nonzero ID that
    * loads nothing throws IllegalStateException.
    */
   public static final Drawable resolvePlaceholder(ImageRequest $this$resolvePlaceholder, Drawable drawable, Integer drawableResId, Drawable defaultDrawable) {
      if (drawable != null) {
         return drawable;
      } else if (drawableResId != null) {
         int i = drawableResId;
         if (i != 0) {
            Drawable it = j.a_2.a($this$resolvePlaceholder.context, i);
            if (it != null) {
               return it;
            } else {
               // For example, ID 42 gives the message "Invalid resource ID: 42".
               throw new IllegalStateException(ClickCashBackHandler.concat("Invalid resource ID: ", i).toString());
            }
         } else {
            return null;
         }
      } else {
         return defaultDrawable;
      }
   }

   /**
    * EXACT never skips and INEXACT always does; AUTOMATIC skips only when size comes from the
    * display fallback or when the target and the size resolver share the same ImageView.
    */
   public static final boolean isPlaceholderSkippable(ImageRequest $this$isPlaceholderSkippable) {
      switch ($this$isPlaceholderSkippable.precision) {
         case EXACT:
            return false;
         case INEXACT:
            return true;
         case AUTOMATIC:
            // No explicit size resolver and the display fallback is in use
            if ($this$isPlaceholderSkippable.defined.sizeResolver == null && $this$isPlaceholderSkippable.sizeResolver instanceof DisplaySizeResolver) {
               return true;
            } else if ($this$isPlaceholderSkippable.target instanceof ViewTarget && $this$isPlaceholderSkippable.sizeResolver instanceof ViewSizeResolver && ((ViewTarget)$this$isPlaceholderSkippable.target).getView() instanceof ImageView && ((ViewTarget)$this$isPlaceholderSkippable.target).getView() == ((ViewSizeResolver)$this$isPlaceholderSkippable.sizeResolver).getView()) {
               // Target and size resolver point to the same ImageView
               return true;
            }

            // Any other AUTOMATIC setup, such as a ViewTarget whose view is not an ImageView, is
            // not skippable.
            return false;
         default:
            // Reached only for a precision outside the three cases; a null precision throws
            // NullPointerException at the switch instead.
            throw new NoWhenBranchMatchedException();
      }
   }
}

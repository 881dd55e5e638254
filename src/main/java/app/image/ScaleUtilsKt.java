/*
 * Converts a Dimension to a float pixel size, using its pixel value when it has one and otherwise
 * an extreme chosen by the scale.
 */
package app.image;

import coil.size.Scale;

import coil.size.Dimension;
import kotlin.NoWhenBranchMatchedException;

public final class ScaleUtilsKt {

   public static final float toPixelSize(Dimension dimension, Scale scale) {
      if (dimension instanceof Dimension.Pixels) {
         return ((Dimension.Pixels)dimension).px;
      } else {
         // FILL gives Float.MIN_VALUE, the smallest positive float rather than a negative number;
         // FIT gives Float.MAX_VALUE.
         switch (scale) {
            case FILL:
               return Float.MIN_VALUE;
            case FIT:
               return Float.MAX_VALUE;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
   }
}

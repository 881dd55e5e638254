/*
 * Evaluator that turns a fraction into a float by scaling endValue by fraction over widthInFacets
 * and adding startValue.
 */
package app.animation2;

import app.animation.ColorEvaluator;

public final class LinearFloatEvaluator extends ColorEvaluator {
   public LinearFloatEvaluator(float scale) {
      super(scale);
   }

   @Override
   public final Float interpolate(float fraction, float startValue, float endValue, float widthInFacets) {
      // Example: fraction 0.5, start 2, end 10, width 5 gives 10 * 0.5 / 5 + 2 = 3.
      return endValue * fraction / widthInFacets + startValue;
   }
}

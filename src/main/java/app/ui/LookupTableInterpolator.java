/*
 * Maps a progress value through a table of evenly spaced samples, blending the two samples on
 * either side of x.
 */
package app.ui;

import android.view.animation.Interpolator;

import app.claim.ui.Helpers;

public abstract class LookupTableInterpolator implements Interpolator {

    public final float values[];

    public final float stepSize;

    public LookupTableInterpolator(float values[]) {
        this.values = values;
        this.stepSize = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        if (x >= 1) return 1;
        if (x <= 0) return 0;

        // Example: five values give stepSize 0.25. For x=0.6, position is 2, diff is 0.1 and
        // weight is 0.4, blending values[2] with values[3].
        int position = Math.min((int)(x * (values.length - 1)), values.length - 2);
        float quantized = position * stepSize;
        float diff = x - quantized;
        float weight = diff / stepSize;
        return Helpers.INSTANCE.scaleAndOffset(values[position + 1], values[position], weight, values[position]);
    }
}

/*
 * Adapts a four-argument easing function to Android's TypeEvaluator. evaluate scales the fraction
 * by the fixed duration, passes the start value and the span to the subclass's interpolate, then
 * notifies every listener before returning the result.
 */
package app.animation;

import android.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ColorEvaluator implements TypeEvaluator {
    public final ArrayList<UpdateListener> listeners = new ArrayList();
    public final float scale;

    public interface UpdateListener {
        void onUpdate();
    }

    public abstract Float interpolate(float time, float start, float change, float duration);

    public ColorEvaluator(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Example: scale 1000, fraction 0.25, start 10 and end 30 call interpolate(250, 10, 20,
        // 1000).
        Float interpolatedValue = interpolate(this.scale * fraction, ((Number) startValue).floatValue(), ((Number) endValue).floatValue() - ((Number) startValue).floatValue(), this.scale);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((UpdateListener) it.next()).onUpdate();
        }
        return interpolatedValue;
    }
}

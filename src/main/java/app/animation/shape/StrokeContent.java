/*
 * Draws a stroked shape whose color comes from a ColorKeyframeAnimation, with an optional color
 * filter supplied through a value callback. The constructor hands the stroke's settings to
 * BaseStrokeContent and subscribes to the color animation. addValueCallback can later give the
 * color animation a callback, or install, replace or remove the filter animation. draw reads both
 * animations' current values into the inherited paint before delegating to the base class.
 */
package app.animation.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.J_2;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

import keyframe.ColorKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import value.ValueCallback;

public final class StrokeContent extends BaseStrokeContent {
    public final com.airbnb.lottie.model.layer.a_2 layer;
    /**
     * Null until a filter callback is set; this object holds at most one, replaced on each new
     * filter callback.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;
    public final String name;

    public StrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer, ShapeStroke shapeStroke) {
        super(lottieDrawable, layer, shapeStroke.g.toPaintCap(), shapeStroke.h.toPaintJoin(), shapeStroke.i, shapeStroke.e, shapeStroke.f, shapeStroke.c, shapeStroke.b);
        this.layer = layer;
        this.name = shapeStroke.a_5;
        this.hidden = shapeStroke.j;
        ColorKeyframeAnimation colorAnimation = (ColorKeyframeAnimation) shapeStroke.d.createAnimation();
        this.colorAnimation = colorAnimation;
        colorAnimation.addListener(this);
        layer.e(colorAnimation);
    }

    @Override // BaseStrokeContent
    public final void addValueCallback(ValueCallback callback, Object obj) {
        super.addValueCallback(callback, obj);
        PointF pointF = J_2.a;
        // property keys are compared by identity
        Integer strokeColor = 2;
        KeyframeAnimation animation = this.colorAnimation;
        // Any key other than these two is left to the super call alone.
        if (obj == strokeColor) {
            animation.setValueCallback(callback);
        } else if (obj == J_2.F) {
            ValueCallbackKeyframeAnimation previous = this.colorFilterAnimation;
            com.airbnb.lottie.model.layer.a_2 layer = this.layer;
            // The old filter animation goes to layer.q before a replacement or removal is set up.
            if (previous != null) {
                layer.q(previous);
            }
            // A null callback only removes the filter; nothing new is created.
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback);
            this.colorFilterAnimation = colorFilterAnimation;
            colorFilterAnimation.addListener(this);
            layer.e(colorFilterAnimation);
        }
    }

    @Override // BaseStrokeContent
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden strokes return before the paint is touched and never reach super.draw.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation animation = this.colorAnimation;
        int color = animation.getIntValue(animation.getCurrentKeyframe(), animation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
        // Without a filter animation the paint's color filter is not set here.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override // Content
    public final String getName() {
        return this.name;
    }
}

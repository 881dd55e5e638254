/*
 * Passes each animation frame's value to an ExpandableLayout as its expansion.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.belrelin.codigo.utils.ExpandableLayout;

public final class ExpansionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableLayout layout;

    public ExpansionAnimatorListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; an animator producing Integer values would throw
        // ClassCastException here.
        float fraction = (Float) animation.getAnimatedValue();
        layout.setExpansion(fraction);
    }
}

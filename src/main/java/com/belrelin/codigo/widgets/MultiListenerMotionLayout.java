/*
 * Both constructors pass straight to MotionLayout and nothing is overridden, so every listener
 * mechanism here is the inherited one.
 */
package com.belrelin.codigo.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * A MotionLayout that takes several transition listeners (MotionLayout's addTransitionListener).
 */
public class MultiListenerMotionLayout extends MotionLayout {

    public MultiListenerMotionLayout(Context context) {
        super(context);
    }

    public MultiListenerMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

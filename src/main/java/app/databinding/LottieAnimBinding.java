/*
 * Holds two Lottie animation views for a walkthrough step as a data-binding base class. The two
 * guidelines passed to the constructor are not kept. inflate() goes through DataBindingUtil, which
 * returns the binding registered for fragment_walkthrough_locate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LottieAnimBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView secondAnimationView;
    static {
        ZERO = 0;
    }
    public LottieAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , com.airbnb.lottie.LottieAnimationView secondAnimationView
        , androidx.constraintlayout.widget.Guideline guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
    ) {
        // The local field count comes from the subclass. LottieDualAnimBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.secondAnimationView = secondAnimationView;
    }

  /** Inflates R.layout.fragment_walkthrough_locate, the layout this binding is made for. */
  public static LottieAnimBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout params.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_walkthrough_locate, root, attachToRoot);
  }
}

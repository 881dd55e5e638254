/*
 * Base binding for a walkthrough screen built around a Lottie animation view. The constructor
 * receives two Guidelines but stores only the animation view, and inflate builds the binding from
 * the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBindingBase extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public static final int NO_ID = 0;

    public LottieBindingBase(Object _bindingComponent, View _root, int _localFieldCount,Guideline guidelineEnd, Guideline guidelineTop, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

  /** Inflates R.layout.fragment_walkthrough_claims, the layout this binding is made for. */
  public static LottieBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are handed to DataBindingUtil.inflate unchanged.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_walkthrough_claims, root, attachToRoot);
  }
}

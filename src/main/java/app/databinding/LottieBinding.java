/*
 * Abstract data-binding base exposing a Lottie animation view. Its static inflate helper goes
 * through DataBindingUtil, so the binding class registered for the layout is the one created.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
  public static final int ZERO;

  public final LottieAnimationView animationView;

  static {
    ZERO = 0;
  }

  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  /** Inflates R.layout.fragment_splash, the layout this binding is made for. */
  public static LottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so its result is cast to LottieBinding here. A layout
    // mapped to an unrelated binding class fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_splash, root, attachToRoot);
  }
}

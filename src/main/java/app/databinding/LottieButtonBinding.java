/*
 * Abstract data-binding base whose constructor takes a button, a Lottie animation view, a label
 * and a footer layout. It forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonBinding extends androidx.databinding.ViewDataBinding {
  public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCenter, LottieAnimationView arrowAnimation, TextView footerLabel,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

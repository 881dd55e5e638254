/*
 * Abstract data binding for a card with a Lottie animation, an image, a title, a message and a
 * button inside a FrameLayout. It exposes the button, the buttons frame, the image, the message
 * and the title as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView button;

  public final FrameLayout buttons;

  public final ImageView image;

  public final TextView message;

  public final TextView title;

  public LottieCardBindingBase(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView animation,
      TextView button, FrameLayout buttons,
      ImageView image, TextView message,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.buttons = buttons;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  /** Inflates R.layout.fragment_maintenance, the layout this binding is made for. */
  public static LottieCardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the inflated
    // view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_maintenance, root, attachToRoot);
  }
}

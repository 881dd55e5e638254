/*
 * Exposes a button, an icon and a label from the search layout as public fields. Both inflate
 * methods end in DataBindingUtil.inflate, which picks the generated subclass for the layout and
 * returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import A1.j_2;

public abstract class AnimatedButtonBaseBinding extends j_2 {
  public static final int NONE;

  public final MaterialButton actionButton;

  public final ImageView iconView;

  public final TextView labelView;

  static {
    NONE = 0;
  }

  /**
   * Of the eleven views passed in, only actionButton, iconView and labelView are kept; the others
   * go no further than this constructor.
   */
  public AnimatedButtonBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LottieAnimationView animationView, MaterialButton actionButton, ImageView badgeView,
      ImageView iconView, LinearLayout leftLayout, LinearLayout middleLayout,
      LinearLayout rightLayout, RelativeLayout rootView, TextView captionView, TextView labelView,
      TextView message) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /** Inflates R.layout.fragment_search_doctor, the layout this binding is made for. */
  public static AnimatedButtonBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_search_doctor, root, attachToRoot);
  }

  /**
   * Builds a detached tree: there is no parent, so nothing is attached and the root's layout
   * params are not taken from a container.
   */
  public static AnimatedButtonBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

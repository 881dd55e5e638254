/*
 * Abstract data-binding class for a layout with a button, an image and two text views. It exposes
 * those four views as public final fields and offers static inflate methods that go through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Keeps only button1, image, title and subtitle. Header, container3, textView54len and
   * textView55len are accepted but not stored, so callers cannot reach them through this class.
   */
  public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button1, ImageView image, LinearLayout header, LinearLayout container3,
      TextView title, TextView subtitle, TextView textView54len, TextView textView55len) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button1;
    this.iconView = image;
    this.titleView = title;
    this.subtitleView = subtitle;
  }

  /** Inflates R.layout.fragment_join_call, the layout this binding is made for. */
  public static ButtonImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_join_call, root, attachToRoot);
  }

  public static ButtonImageBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent and gets
    // no layout params from one.
    return inflate(inflater, null, false);
  }

  /** The join-call screen's button. */
  public MaterialButton getBtnJoinCall() {
    // Returns the same view object as the public actionButton field.
    return actionButton;
  }
}

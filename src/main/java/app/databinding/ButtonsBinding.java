/*
 * Abstract data-binding base for a layout with two material buttons, a text view and a divider. It
 * stores the four views given to its constructor and offers a static inflate() that goes through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields are filled by position: btnContact becomes firstButton, btnBlock secondButton, btnCall
   * titleText and btnDelete dividerView.
   */
  public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContact, MaterialButton btnBlock, TextView btnCall, View btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = btnContact;
    this.secondButton = btnBlock;
    this.titleText = btnCall;
    this.dividerView = btnDelete;
  }

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final TextView titleText;

  public final View dividerView;

  /** Inflates R.layout.dialog_fwd_count_down, the layout this binding is made for. */
  public static ButtonsBinding inflate(android.view.LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the returned binding's root is not
    // attached to any view group.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.dialog_fwd_count_down, null, false);
  }
}

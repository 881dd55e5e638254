/*
 * Abstract data-binding base exposing one MaterialRadioButton. Its static inflate helper lets
 * DataBindingUtil create whichever binding class is registered for the radio item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonBinding extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialRadioButton radioButton;

  static {
    ZERO = 0;
  }

  public RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  /** Inflates R.layout.item_radio, the layout this binding is made for. */
  public static RadioButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. The returned object is
    // the binding DataBindingUtil maps to this layout.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_radio, root, attachToRoot);
  }
}

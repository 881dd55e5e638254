/*
 * Holds typed references to the views of one data-binding form layout: two MaterialButtons, a text
 * field, an icon, a RadioGroup with two RadioButtons and two labels. A subclass such as
 * ScrollFormBinding looks the views up and hands them to the constructor, which stores them. The
 * static inflate creates the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActionFormBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and is
   * not copied into code that reads it.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextInputEditText inputField;

  public final ImageView iconView;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioGroup radioGroup;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public ActionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, TextInputEditText inputField,
      ImageView iconView, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
      TextInputLayout inputLayout, TextView firstLabel, TextView secondLabel, TextView hintView,
      TextView errorView, TextView counterView) {
    // ViewDataBinding keeps the root and reserves _localFieldCount slots for observed fields;
    // ScrollFormBinding passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.iconView = iconView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /** Inflates R.layout.fragment_ecard_activation, the layout this binding is made for. */
  public static ActionFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view takes its layout params from root but is not added to
    // it, so the caller must add it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_ecard_activation, root, attachToRoot);
  }
}

/*
 * Abstract data-binding base for a layout with a confirm button, a terms checkbox and terms text.
 * It keeps those three views and inflates fragment_forgot_email through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxButtonBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckBoxButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialCheckBox termsCheckBox, View divider, TextView termsText,
      LinearLayout footerLayout) {
    // btnContinue is stored as confirmButton. The divider and footerLayout parameters are accepted
    // but not kept in fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnContinue;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
  }

  public final MaterialButton confirmButton;

  public final MaterialCheckBox termsCheckBox;

  public final TextView termsText;

    /** Inflates R.layout.fragment_forgot_email, the layout this binding is made for. */
    public static CheckBoxButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. The binding is returned
        // either way.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_forgot_email, root, attachToRoot);
    }

    public static CheckBoxButtonBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }
}

/*
 * Abstract data binding for a dialog layout with cancel and confirm MaterialButtons, a checkbox, a
 * RecyclerView, message and subtitle text, and two LinearLayout rows named actions and footer. The
 * constructor stores these as final fields by position, so a subclass must pass its views in
 * parameter order. The class declares no variables or abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class DialogBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final MaterialCheckBox checkBox;

  public final RecyclerView list;

  public final TextView message;

  public final TextView subtitle;

  public final LinearLayout actions;

  public final LinearLayout footer;

  public DialogBindingBase(Object bindingComponent, View root, int localFieldCount,
      MaterialButton cancelButton,
      MaterialButton confirmButton,
      MaterialCheckBox checkBox,
      RecyclerView list,
      TextView title, TextView message,
      TextView subtitle, LinearLayout actions,
      LinearLayout footer) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.list = list;
    this.message = message;
    this.subtitle = subtitle;
    this.actions = actions;
    this.footer = footer;
  }
}

/*
 * Holds five views of a dialog layout as public final fields for callers to read, after the
 * ViewDataBinding base has been given the root view and field count. The static inflate builds the
 * view tree and hands it to ItemActionsBinding, which is the concrete type callers get back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final MaterialButton actionButton;

  public final MaterialButton buttonAction;

  public final LinearLayout footerLayout;

  public final TextView leftView;

  public final TextView titleView;

  static {
    NONE = 0;
  }

  /**
   * topDivider, bottomDivider and buttonLayout are accepted to keep the argument order but are not
   * stored.
   */
  public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton actionButton, MaterialButton buttonAction, View topDivider,
      View bottomDivider, LinearLayout buttonLayout, LinearLayout footerLayout, TextView leftView,
      TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.buttonAction = buttonAction;
    this.footerLayout = footerLayout;
    this.leftView = leftView;
    this.titleView = titleView;
  }

  /** Inflates R.layout.dialog_registered_doctors, the two-button dialog, bound as ItemActionsBinding. */
  public static ActionBaseBinding inflate(android.view.LayoutInflater inflater) {
    // With null as parent, the root's layout_ attributes are not resolved against any container.
    View root = inflater.inflate(app.R.layout.dialog_registered_doctors, null, false);
    return new ItemActionsBinding(null, root);
  }
}

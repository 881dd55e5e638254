/*
 * Base for ButtonBinding: passes the component, root and field count to ViewDataBinding, and does
 * not keep the button it receives.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
  public ButtonBindingBase(Object component, View root, int fieldCount, AppCompatButton load) {
    super(component, root, fieldCount);
  }
}

/*
 * Base for LabelButtonBinding. It holds the single MaterialButton as a final field. The label is
 * read during the subclass's binding pass, and the click action is read when the button is
 * clicked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

public abstract class LabelButtonBindingBase extends ViewDataBinding {
  public final MaterialButton button;
  /**
   * Both fields are written by the subclass's setVariable(), under ids 5 and 6.
   */
  public String label;
  public Function0 clickAction;

  public LabelButtonBindingBase(Object component, View root, int fieldCount, MaterialButton button) {
    super(component, root, fieldCount);
    this.button = button;
  }
}

/*
 * Base binding that only passes the component, root and field count to ViewDataBinding. The
 * button, details view and EditTextLayout it receives are not kept here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.belrelin.codigo.component.swipetoshow.EditTextLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EditTextLayoutBindingBase extends ViewDataBinding {
  public EditTextLayoutBindingBase(Object component, View root, int fieldCount, MaterialButton
  finCheckButton, View additionalDetails, EditTextLayout finCodeLayout) {
    super(component, root, fieldCount);
  }
}

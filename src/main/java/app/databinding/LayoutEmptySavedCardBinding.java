/*
 * Abstract data binding with no view fields; it only hands its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class LayoutEmptySavedCardBinding extends androidx.databinding.ViewDataBinding {

  public LayoutEmptySavedCardBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

package app.databinding;

import android.view.View;

/**
 * Base for bindings that hold nothing but the root.
 */
public abstract class EmptyBindingBase2 extends androidx.databinding.ViewDataBinding {

  public EmptyBindingBase2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

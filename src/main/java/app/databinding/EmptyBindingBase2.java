package app.databinding;

import android.view.View;

/**
 * Base for bindings that hold nothing but the root.
 */
public abstract class EmptyBindingBase2 extends A1.j_2 {

  public EmptyBindingBase2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

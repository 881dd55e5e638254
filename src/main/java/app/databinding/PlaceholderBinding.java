package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class PlaceholderBinding extends EmptyBindingBase {

  public PlaceholderBinding(A1.d_2 bindingComponent, View root) {
    // A single slot holds only the root, so no id map is needed.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 1, null, null));
  }
  private PlaceholderBinding(A1.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    // s(root) runs before k(), so the root is registered before the rebind is flagged.
    s(root);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    p();
  }

  @Override
  public final boolean i() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean t(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    // No views depend on variables, so the flags are simply cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

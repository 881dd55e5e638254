/*
 * Binding for a layout whose only mapped view is its RelativeLayout root, extending
 * LayoutEmptySavedCardBinding and binding no variables. The constructor maps one slot, clears the
 * root's tag, registers the root and calls invalidateAll(). executeBindings() then only resets the
 * flag, since nothing is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class EmptyPlaceholderBinding extends LayoutEmptySavedCardBinding {

  public EmptyPlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // With a null id table, mapBindings fills only slot 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private EmptyPlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    // setRootTag(root) precedes invalidateAll(), so the root is registered before the rebind is flagged.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

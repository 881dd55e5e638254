/*
 * Binding for a layout with only a ConstraintLayout root and no views mapped by id, so mapBindings
 * gets a one-slot array and no id table. Construction clears the root's tag, records the binding
 * on the root and schedules a bind, which then just resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintRootBinding extends EmptyBaseBinding {
  public long dirtyFlags = -1;

  public ConstraintRootBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets the flag to 1 before requestRebind, so hasPendingBindings stays true until the rebind
   * runs executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private ConstraintRootBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes no views, so only the field count 0 is passed up.
    super(bindingComponent, root, 0);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
    return;
  }
}

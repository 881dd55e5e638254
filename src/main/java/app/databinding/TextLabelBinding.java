/*
 * Binding for a layout whose root is a single TextView with no id-mapped views, so mapBindings
 * gets one slot and no id table. Construction clears the root's tag, records the binding on the
 * root and calls invalidateAll; executeBindings then only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextLabelBinding extends PlainBaseBinding {
  /**
   * Nonzero at the start, so hasPendingBindings is true before the first bind.
   */
  public long dirtyFlags = -1;

  public TextLabelBinding(DataBindingComponent bindingComponent, View root) {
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

  private TextLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((android.widget.TextView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
    return;
  }
}

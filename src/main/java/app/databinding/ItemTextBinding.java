/*
 * Binds a layout whose root is a single TextView to LayoutWalkthroughTitleBinding, passing no
 * views to the base. mapBindings fills a one-slot array with only the root. The dirty-flag methods
 * mark one pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemTextBinding extends LayoutWalkthroughTitleBinding {
  public long mDirtyFlags = -1L;

  public ItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 1 and no id table: the root TextView is the only mapped view, so bindings[0] is all
    // the constructor can read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((TextView) bindings[0]).setTag(null);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}

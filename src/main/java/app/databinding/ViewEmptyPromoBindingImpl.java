/*
 * Binds a layout with only a LinearLayout root: mapBindings gets a single slot and no id table, so
 * bindings[0] is the root. The constructor clears the root's tag, registers this binding on it and
 * marks the binding dirty. executeBindings then has nothing to set and only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class ViewEmptyPromoBindingImpl extends ViewEmptyPromoBinding {
  /**
   * Starts with every bit set, and invalidateAll() sets it to 1 during construction. hasPendingBindings() stays true until executeBindings()
   * clears it.
   */
  public long dirtyFlags = -1L;

  public ViewEmptyPromoBindingImpl(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View root) {
    // 1 slot and a null id map, so only the root is collected.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 1, null, null));
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Schedules executeBindings(), which only resets dirtyFlags to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Accepts any variableId without storing it.
      return true;
  }

  private ViewEmptyPromoBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // No views are passed up, and 0 means no observed fields.
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

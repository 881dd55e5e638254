/*
 * Concrete binding behind FragmentInsuredGroupBinding for a RelativeLayout root that contains a
 * RecyclerView. It maps the list by id and hands it to the base class. No variables exist, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class RecyclerImplBinding extends FragmentInsuredGroupBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The list takes slot 1 and the root slot 0, so two slots are requested.
    sViewsWithIds.put(R.id.list, 1);
  }

  public long mDirtyFlags = -1L;

  public RecyclerImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private RecyclerImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView from slot 1 becomes the base class's list field. Any other view type under
    // that id throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after the root's tag has been cleared.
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
}

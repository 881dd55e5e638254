/*
 * Concrete binding for a LinearLayout root that holds two images and a label. It maps the views by
 * id in one pass and passes them to LinearContainerBinding, whose container field becomes the root
 * itself. No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class LinearContainerImplBinding extends LinearContainerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. The ids edit, edit_label and edit_image take slots 1 to 3, so the array
    // size is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit, 1);
    sViewsWithIds.put(R.id.edit_label, 2);
    sViewsWithIds.put(R.id.edit_image, 3);
  }

  public long mDirtyFlags = -1L;

  public LinearContainerImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LinearContainerImplBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] (id edit_image) fills the edit parameter, bindings[1] (id edit) fills image, and
    // bindings[0], the root, becomes the container.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // container is the root here, so this clears the root's tag before setRootTag stores the
    // binding on it.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings. mDirtyFlags stays at 1 until that pass
    // resets it to 0.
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

/*
 * Concrete data binding that maps a layout into seven view slots and passes six of them to
 * ButtonPairBinding in that class's parameter order. It then clears the root's mapping tag. It has
 * no variables or observed fields, so its dirty flag only records whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ButtonPairBindingImpl extends ButtonPairBinding {
  /**
   * Every child slot, 1 to 6, is found by ID. Only slot 0, the root RelativeLayout, comes from the
   * layout itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.label_05e2, 1);
    sViewsWithIds.put(R.id.divider_0140, 2);
    sViewsWithIds.put(R.id.contentLayout_0681, 3);
    sViewsWithIds.put(R.id.firstButton_00ae, 4);
    sViewsWithIds.put(R.id.pSecondButtonDivider, 5);
    sViewsWithIds.put(R.id.secondButton_00b4, 6);
  }

  public ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ButtonPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parameters out of order: firstButton is slot 4 and secondButton slot 6. The
    // two views are slots 2 and 5, the title slot 1 and the content layout slot 3.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // The root keeps a reference to this binding, and invalidateAll queues the first
    // executeBindings pass.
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

  /**
   * With nothing to bind, a pass clears the dirty bits under the lock. That lock is the one
   * hasPendingBindings reads them under, so the two stay consistent across threads.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

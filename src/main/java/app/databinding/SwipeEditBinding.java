/*
 * Concrete binding for a LinearLayout root holding an EditTextLayout, a cancel view and a continue
 * button, which it hands to RetryBenefitsLoad. It binds no variables, so its dirty-flag handling
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class SwipeEditBinding extends RetryBenefitsLoad {
  public static final SparseIntArray sViewsWithIds;

  static {
    // swipeEditText, cancel and continueSave take slots 1 to 3, and slot 0 is the root, so four
    // slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeEditText, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.continueSave, 3);
  }

  public long mDirtyFlags = -1L;

  public SwipeEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SwipeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in reverse slot order: continueSave as a MaterialButton, cancel as a
    // plain View, then swipeEditText as an EditTextLayout. A mismatched view type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.view.View) bindings[2]
        , (com.belrelin.codigo.component.swipetoshow.EditTextLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the scheduled executeBindings
    // resets it.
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

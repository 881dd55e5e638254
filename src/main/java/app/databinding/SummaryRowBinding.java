/*
 * Binds a row with two TextViews under a RelativeLayout root into an EmptyPolicyActiveBinding, and
 * keeps one pending-rebind flag that invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public final class SummaryRowBinding extends EmptyPolicyActiveBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (every bit set). The constructor's invalidateAll() then sets it to 1, and executeBindings() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  public SummaryRowBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 3 slots: the root at 0, summary at 1 and text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SummaryRowBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Casts follow EmptyPolicyActiveBinding's parameter order: slot 2 (text) is passed before slot
    // 1 (summary).
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Follows setRootTag(root), so the first rebind is requested with the binding already recorded
    // on the root.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    // Called after the lock is released; ViewDataBinding then schedules the pass that ends in
    // executeBindings.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object object) {
    boolean variableSet = true;
    return variableSet;
  }
}

/*
 * Binds an ImageView in slot 1 and a TextView in slot 2, under a ConstraintLayout root, into an
 * ItemFatcaReasonBinding, and keeps one pending-rebind flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

public final class StatusBinding extends ItemFatcaReasonBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() sets 1 and executeBindings() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageStatus, 1);
    sViewsWithIds.put(R.id.tvStatus, 2);
  }

  public StatusBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 3 slots: the root at 0, then imageStatus and tvStatus.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private StatusBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Comes after setRootTag(root), so the first rebind is requested with this binding already
    // recorded on the root.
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
      // True for the initial -1 and for the 1 set by invalidateAll; false only after
      // executeBindings stores 0.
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
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false because, with a local field count of 0, there is no observed field to change.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object object) {
    boolean variableSet = true;
    return variableSet;
  }
}

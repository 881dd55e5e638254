/*
 * Binds a single Chip, found at slot 1, into a ChipBinding and keeps one pending-rebind flag;
 * executeBindings only clears it, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import app.R;

public final class ItemSymptomsBindingImpl extends ChipBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() sets 1 and executeBindings() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip, 1);
  }

  public ItemSymptomsBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 2 slots: the root at 0 and R.id.chip at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemSymptomsBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (Chip) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Runs after the root's plain tag has been cleared and records this binding on the root, so
    // DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // Raises the pending flag after setRootTag(root), so the first pass is requested once construction
    // finishes.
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
      // True both for the initial -1 and for the 1 set by invalidateAll; false only once
      // executeBindings has stored 0.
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
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object object) {
    // Reports success for every variableId without keeping object.
    boolean variableSet = true;
    return variableSet;
  }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import app.R;

public final class ChipBinding2 extends ChipBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; k() sets 1 and f() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip, 1);
  }

  public ChipBinding2(@NonNull final A1.d_2 bindingComponent,
      @NonNull final View root) {
    // 2 slots: the FrameLayout root at 0 and chip at 1.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ChipBinding2(@NonNull final A1.d_2 bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (Chip) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    s(root);
    // Raises the pending flag after s(root), so the first pass is requested once construction
    // finishes.
    k();
  }

  @Override
  public final void f() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  @Override
  public final boolean i() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    p();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  /**
   * Reports every variable id as set and stores nothing from the object.
   */
  @Override
  public final boolean t(final int variableId, @Nullable final Object object) {
    boolean variableSet = true;
    return variableSet;
  }
}

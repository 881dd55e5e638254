package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import A1.d_2;
import A1.j_2;

public final class PlaceholderBinding2 extends Toolbar2 {
  /**
   * Starts with every bit set, and k() sets it to 1 during construction. i() stays true until f()
   * clears it.
   */
  public long dirtyFlags = -1L;

  public PlaceholderBinding2(@NonNull final d_2 _bindingComponent, @NonNull final View root) {
    // Count 1: only bindings[0], the root LinearLayout, is read.
    this(_bindingComponent, root, j_2.m(_bindingComponent, root, 1, null, null));
  }

  @Override
  public final void f() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean i() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    p();
  }

  @Override
  public final boolean n(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final boolean t(final int variableId, @Nullable final Object variable) {
      // Accepts any variable id without storing the value.
      return true;
  }

  private PlaceholderBinding2(@NonNull final d_2 bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    s(root);
    k();
  }
}

/*
 * Binds a LinearLayout root holding one ImageView and one TextView. mapBindings fills a three-slot
 * array from the root using sViewsWithIds, and the private constructor casts slots 1 and 2 into
 * LoadingBinding's constructor. No variables exist, so setVariable accepts any id and
 * executeBindings only clears the dirty flag.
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
import com.belrelin.codigo.R;

public final class ImageTextPairBinding extends LoadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activatableItemHelperView, 1);
    sViewsWithIds.put(R.id.bodyTextView, 2);
  }

  /**
   * Every bit is set at first; invalidateAll() sets it to 1 during construction, and hasPendingBindings() stays true until executeBindings()
   * clears it.
   */
  public long dirtyFlags = -1L;

  public ImageTextPairBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View root) {
    // 3 = the root at slot 0 plus the two mapped ids.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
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
    // The field count passed up is 0, so no change is ever observed.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Reports every variableId as handled, whatever the value.
      return true;
  }

  private ImageTextPairBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // Slot 1 must hold an ImageView and slot 2 a TextView, or the casts throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

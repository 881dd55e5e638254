/*
 * Binds a layout's LinearLayout root, two frame layouts, two images and three text views to the
 * typed fields of its parent binding. mapBindings fills an eight-slot array from the root, with
 * the root at slot 0 and the seven ids in sViewsWithIds at slots 1 to 7. The private constructor
 * casts each slot into the superclass constructor, tags the root with this binding and marks it
 * dirty. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class BottomSheetLoginOptionBindingImpl extends BottomSheetLoginOptionBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerImage, 1);
    sViewsWithIds.put(R.id.frameOne, 2);
    sViewsWithIds.put(R.id.textView4_05d9, 3);
    sViewsWithIds.put(R.id.frameTwo, 4);
    sViewsWithIds.put(R.id.textView2_00bd, 5);
    sViewsWithIds.put(R.id.imageTwo, 6);
    sViewsWithIds.put(R.id.textView_0551, 7);
  }

  /**
   * Every bit is set at first, and invalidateAll() sets it to 1 at the end of construction. executeBindings() clears it, and
   * hasPendingBindings() is true whenever it is nonzero.
   */
  public long dirtyFlags = -1L;

  public BottomSheetLoginOptionBindingImpl(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View root) {
    // 8 is the slot array size: the root at slot 0 plus seven mapped ids; null means there is no
    // included-layout table.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, null, sViewsWithIds));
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
    // requestRebind() schedules executeBindings(), which here only resets dirtyFlags to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The observed-field count passed up is 0, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Reports every variableId as handled and stores nothing, whatever the value, including
      // null.
      return true;
  }

  private BottomSheetLoginOptionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // Slots do not follow argument order: slot 5 goes to the first TextView parameter and slot 3
    // to the last, as numbered in sViewsWithIds.
    super(bindingComponent, root, 0, (TextView) bindings[5], (FrameLayout) bindings[2], (FrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}

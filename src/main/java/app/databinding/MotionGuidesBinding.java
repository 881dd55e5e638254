/*
 * Binds a layout whose root is the MultiListenerMotionLayout itself: mapBindings fills a
 * twelve-slot array with the root at slot 0 and the eleven ids from sViewsWithIds at slots 1 to
 * 11. The private constructor casts six guideline slots, five image slots and the root into the
 * parent's parameter order, so slot 0 also becomes the motionLayout field. There are no variables,
 * and the dirty flag only records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.belrelin.codigo.widgets.MultiListenerMotionLayout;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class MotionGuidesBinding extends FragmentWalkthorughServicesBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guidelineTop, 1);
    sViewsWithIds.put(R.id.centerGuideline, 2);
    sViewsWithIds.put(R.id.rightGuideline, 3);
    sViewsWithIds.put(R.id.leftGuideline, 4);
    sViewsWithIds.put(R.id.endGuideline, 5);
    sViewsWithIds.put(R.id.guidelineEnd_01ea, 6);
    sViewsWithIds.put(R.id.firstExtraImage, 7);
    sViewsWithIds.put(R.id.firstImage, 8);
    sViewsWithIds.put(R.id.secondImage, 9);
    sViewsWithIds.put(R.id.thirdImage, 10);
    sViewsWithIds.put(R.id.secondExtraImage, 11);
  }

  /**
   * Every bit is set at first; invalidateAll() sets it to 1 during construction, and hasPendingBindings() stays true until executeBindings()
   * clears it.
   */
  public long dirtyFlags = -1L;

  public MotionGuidesBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View root) {
    // 12 = the root plus eleven mapped ids.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 12, null, sViewsWithIds));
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
    // Schedules executeBindings(), which only clears dirtyFlags.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Accepts every variableId and stores nothing.
      return true;
  }

  private MotionGuidesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // Slots do not follow argument order: slot 6 goes to the first guideline parameter and slot 1
    // to the sixth, while slots 8, 9 and 10 become firstImage, secondImage and thirdImage.
    super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[2], (Guideline) bindings[5], (Guideline) bindings[4], (Guideline) bindings[3], (Guideline) bindings[1], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[10], (MultiListenerMotionLayout) bindings[0]);
    // motionLayout is slot 0, the root, so this clears the root's layout tag through the field the
    // superclass has just set.
    motionLayout.setTag(null);
    setRootTag(root);
    // Called last so that a rebind is pending only once every field is in place.
    invalidateAll();
  }
}

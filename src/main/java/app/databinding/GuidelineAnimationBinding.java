/*
 * Binding for a ConstraintLayout that holds two guidelines and a Lottie animation view, with no
 * variables. The constructor maps four slots through sViewsWithIds, with slot 0 as the root. It
 * passes the others to LottieBindingBase in the order end guideline, top guideline, animation
 * view. The dirty flag only records whether the initial rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.belrelin.codigo.R;

public final class GuidelineAnimationBinding extends LottieBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.guidelineTop, 1);
    sViewsWithIds.put(R.id.guidelineEnd_01ea, 2);
    sViewsWithIds.put(R.id.animationView_02e4, 3);
  }

  public GuidelineAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is one more than the highest index in sViewsWithIds, which sizes the array for slots 0 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private GuidelineAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Guideline) bindings[2]
      , (Guideline) bindings[1]
      , (LottieAnimationView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // invalidateAll() comes last, so every view is in place before the first full rebind is flagged.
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

  /**
   * True only between an invalidateAll() and the next executeBindings().
   */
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
      // Returns true for any id and stores nothing.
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

  /**
   * Starts with all bits set. The constructor's invalidateAll() narrows it to bit 0, and executeBindings() clears it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

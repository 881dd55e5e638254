/*
 * Binding for the walkthrough ConstraintLayout with two guidelines, a scrolling image and a
 * button, and no variables. The constructor maps five slots via sViewsWithIds and passes them to
 * ScrollingButtonBindingBase as button, end guideline, top guideline and scrolling image.
 * invalidateAll() sets bit 0 and schedules a rebind, and executeBindings() clears it, so
 * hasPendingBindings() is true only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.q42.android.scrollingimageview.ScrollingImageView;
import com.belrelin.codigo.R;

public final class ScrollingImageBinding extends ScrollingButtonBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.guidelineTop, 1);
    sViewsWithIds.put(R.id.guidelineEnd_01ea, 2);
    sViewsWithIds.put(R.id.scrollingImage, 3);
    sViewsWithIds.put(R.id.button_00be, 4);
  }

  public ScrollingImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 5 slots: 0 is the root, and 1 to 4 follow sViewsWithIds. Slot 4 (button_00be) becomes the
    // base class's button field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ScrollingImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[4]
      , (Guideline) bindings[2]
      , (Guideline) bindings[1]
      , (ScrollingImageView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll() runs after setRootTag(root), so the rebind is flagged only once the root is registered.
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
   * Starts with all bits set, then the constructor's invalidateAll() narrows it to bit 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

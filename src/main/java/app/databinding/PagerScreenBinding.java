/*
 * Binding for a ConstraintLayout pager screen with a toolbar, banner texts, left, middle and right
 * labels, a ViewPager2 and a dots indicator. The constructor maps fourteen slots via sViewsWithIds
 * and casts each to the type PagerBindingBase expects. It passes them in that constructor's order,
 * which differs from slot order. No variables are bound, so the dirty flag only records the
 * pending initial rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.belrelin.codigo.R;

public final class PagerScreenBinding extends PagerBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.toolbar_04f0, 1);
    sViewsWithIds.put(R.id.arrows, 2);
    sViewsWithIds.put(R.id.backButton_008b, 3);
    sViewsWithIds.put(R.id.bannerTitle, 4);
    sViewsWithIds.put(R.id.bannerText, 5);
    sViewsWithIds.put(R.id.appTitleContainer, 6);
    sViewsWithIds.put(R.id.indicatorGroup, 7);
    sViewsWithIds.put(R.id.frame, 8);
    sViewsWithIds.put(R.id.left_043f, 9);
    sViewsWithIds.put(R.id.middle_01d5, 10);
    sViewsWithIds.put(R.id.right_044f, 11);
    sViewsWithIds.put(R.id.pager_06b0, 12);
    sViewsWithIds.put(R.id.indicator, 13);
  }

  public PagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 slots: 0 is the root, and 1 to 13 follow sViewsWithIds. For example,
    // R.id.appTitleContainer is slot 6, passed first as content, and R.id.toolbar_04f0 is slot 1,
    // passed as header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private PagerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[6]
      , (ConstraintLayout) bindings[2]
      , (ImageView) bindings[3]
      , (DotsIndicator) bindings[13]
      , (FrameLayout) bindings[8]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      , (ConstraintLayout) bindings[7]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (ViewPager2) bindings[12]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
   * Starts with all bits set. The constructor narrows it to bit 0, and executeBindings() clears
   * it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

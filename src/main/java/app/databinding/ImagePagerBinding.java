/*
 * Concrete pager binding. mapBindings fills six slots: the root LinearLayout plus five ids. The
 * private constructor casts them into ImagePagerBaseBinding's order, then clears the root tag,
 * records itself on the root and schedules a bind that only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class ImagePagerBinding extends ImagePagerBaseBinding {
  /**
   * Slot number for each id; slot 0 is the root, which is why 6 is passed to mapBindings.
   */
  public static final SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.payment_web_toolbar, 1);
      viewsWithIds.put(R.id.source, 2);
      viewsWithIds.put(R.id.subtitleText_0611, 3);
      viewsWithIds.put(R.id.progressBar_03a1, 4);
      viewsWithIds.put(R.id.titleView_06c0, 5);
  }

  public long dirtyFlags = -1;

  public ImagePagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, so no change is reported as needing a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private ImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: slot 1 (payment_web_toolbar) becomes closeView, slot 4 (progressBar_03a1) becomes
    // progressView and slot 3 becomes subtitleView. Slot 2 (source) fills the unstored source
    // argument, and slot 5 (titleView_06c0) is the pager kept as titleView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.belrelin.common.widget.NonSwipeableViewPager) bindings[5]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
    return;
  }
}

/*
 * Binding for a LinearLayout row with an icon and a subtitle text that uses the same id table and
 * slot layout as IconLabelBinding but passes the views to ItemBindingBase. No variables are bound,
 * so the dirty flag only records whether the initial rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belrelin.codigo.R;

public final class IconLabelRowBinding extends ItemBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.subtitleText_063e, 1);
    sViewsWithIds.put(R.id.iconImage_028b, 2);
  }

  public IconLabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root, 1 the subtitle text and 2 the icon image. The constructor passes
    // 2 before 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private IconLabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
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
   * Pending work is reported while any dirty bit remains. The check runs under the same lock that
   * invalidateAll() and executeBindings() use.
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
      // Returns true for any variable id and keeps nothing.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so executeBindings() only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll() narrows it to bit 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belrelin.codigo.R;

public final class IconLabelRowBinding extends ItemBindingBase {

  /**
   * Same ids and slots as IconLabelBinding. The label is slot 1 and the icon slot 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.subtitleText_063e, 1);
    sViewsWithIds.put(R.id.iconImage_028b, 2);
  }

  public IconLabelRowBinding(A1.d_2 bindingComponent, View root) {
    // 3 slots: the root at index 0 and the two mapped ids.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private IconLabelRowBinding(A1.d_2 bindingComponent, View root, Object[] bindings) {
    // The icon, slot 2, goes first because the superclass takes it before the label.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    s(root);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    p();
  }

  /**
   * Pending work is reported while any dirty bit remains. The check runs under the same lock that
   * k() and f() use.
   */
  @Override
  public final boolean i() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean t(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    // Nothing is bound, so f() only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

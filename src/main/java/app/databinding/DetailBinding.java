package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DetailBinding extends ContentBindingBase {

  /**
   * Fifteen ids fill slots 1 to 15. Slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(2131362376, 1);
    sViewsWithIds.put(2131362325, 2);
    sViewsWithIds.put(2131362397, 3);
    sViewsWithIds.put(2131362788, 4);
    sViewsWithIds.put(2131362445, 5);
    sViewsWithIds.put(2131363430, 6);
    sViewsWithIds.put(2131363428, 7);
    sViewsWithIds.put(2131362777, 8);
    sViewsWithIds.put(2131362386, 9);
    sViewsWithIds.put(2131363194, 10);
    sViewsWithIds.put(2131363193, 11);
    sViewsWithIds.put(2131362773, 12);
    sViewsWithIds.put(2131362375, 13);
    sViewsWithIds.put(2131363158, 14);
    sViewsWithIds.put(2131363156, 15);
  }

  public DetailBinding(A1.d_2 bindingComponent, View root) {
    // 16 slots = the root plus 15 mapped ids.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private DetailBinding(A1.d_2 bindingComponent, View root, Object[] bindings) {
    // Slots follow the id map, not parameter order. The RelativeLayout passed as rootLayout is
    // slot 2, which is separate from the slot 0 root.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[2]
      , (ImageView) bindings[13]
      , (ImageView) bindings[1]
      , (ImageView) bindings[9]
      , (ImageView) bindings[3]
      , (ImageView) bindings[5]
      , (RelativeLayout) bindings[12]
      , (RelativeLayout) bindings[8]
      , (RelativeLayout) bindings[4]
      , (TextView) bindings[15]
      , (TextView) bindings[14]
      , (TextView) bindings[11]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // s(root) must come before k(), so the root is registered before the first rebind is flagged.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

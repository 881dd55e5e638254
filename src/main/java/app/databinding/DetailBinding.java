package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belrelin.codigo.R;

public final class DetailBinding extends ContentBindingBase {

  /**
   * Fifteen ids fill slots 1 to 15. Slot 0 is the LinearLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.headerImage, 1);
    sViewsWithIds.put(R.id.root_0215, 2);
    sViewsWithIds.put(R.id.firstIcon, 3);
    sViewsWithIds.put(R.id.third, 4);
    sViewsWithIds.put(R.id.secondIcon, 5);
    sViewsWithIds.put(R.id.subtitle_0666, 6);
    sViewsWithIds.put(R.id.thirdLabel, 7);
    sViewsWithIds.put(R.id.second, 8);
    sViewsWithIds.put(R.id.background_0252, 9);
    sViewsWithIds.put(R.id.secondLabel, 10);
    sViewsWithIds.put(R.id.firstLabel, 11);
    sViewsWithIds.put(R.id.first, 12);
    sViewsWithIds.put(R.id.arrow, 13);
    sViewsWithIds.put(R.id.title_0556, 14);
    sViewsWithIds.put(R.id.label_0554, 15);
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

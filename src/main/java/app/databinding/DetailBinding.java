/*
 * Concrete binding for the ContentBindingBase layout that maps sixteen views and binds no
 * variables. sViewsWithIds gives each id its slot in the array from mapBindings. The private
 * constructor passes those slots to the superclass in its parameter order, so the two tables must
 * agree. The dirty-flag cycle is minimal: invalidateAll sets bit 0 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belrelin.codigo.R;

public final class DetailBinding extends ContentBindingBase {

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

  public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 16 slots: index 0 is the root LinearLayout, and 1 to 15 come from sViewsWithIds. For
    // example, R.id.headerImage maps to 1, which the constructor passes as mark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // setRootTag(root) must come before invalidateAll(), so the root is registered before the first rebind is flagged.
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
      // Returns true for any variable id without storing the value.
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
   * Starts with all bits set. The constructor's invalidateAll() narrows it to bit 0 until
   * executeBindings() clears it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

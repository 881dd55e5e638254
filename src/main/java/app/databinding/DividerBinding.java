/*
 * Concrete data binding for a LinearLayout-rooted row with a divider, a relative row layout and
 * three text views. It maps those views by id and passes them to the superclass. It keeps a dirty
 * flag that executeBindings simply clears, because nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class DividerBinding extends DividerListBinding {
  // View id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.divider_0140, 1);
    viewIdMap.put(R.id.rowLayout, 2);
    viewIdMap.put(R.id.subtitleText_063e, 3);
    viewIdMap.put(R.id.bodyText_0635, 4);
    viewIdMap.put(R.id.labelText_054d, 5);
  }

  public long dirtyFlags = -1L;

  public DividerBinding(DataBindingComponent bindingComponent, View root) {
    // Size 6: five mapped ids at indices 1 to 5 plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from map order: the superclass receives index 5 (labelText) before 4
    // (bodyText) and 3 (subtitleText), and each cast must match the real view class or
    // ClassCastException is thrown.
    super(bindingComponent, root, 0, (MaterialDivider) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // After the root's plain tag is cleared, setRootTag stores this binding on the root so
    // DataBindingUtil.getBinding can return it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    return true;
  }
}

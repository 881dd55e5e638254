/*
 * Concrete binding for a ConstraintLayout row with an icon, an arrow and a label. mapBindings
 * fills four slots, with the root first. The private constructor passes slots 3, 2 and 1 to
 * IconTextBaseBinding, which keeps none of them, so this binding holds no view fields beyond the
 * root. It then clears the root tag, stores itself on the root and schedules a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class IconPairBinding extends IconTextBaseBinding {
  /**
   * label_0547 goes to slot 1, arrowView to 2 and iconView_026d to 3; the constructor reads them
   * in reverse to match the iconView, arrowView, label order.
   */
  public static final SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.label_0547, 1);
      viewsWithIds.put(R.id.arrowView, 2);
      viewsWithIds.put(R.id.iconView_026d, 3);
  }

  /**
   * -1 until executeBindings zeroes it, so a bind is pending from construction.
   */
  public long dirtyFlags = -1;

  public IconPairBinding(DataBindingComponent bindingComponet, View root) {
    this(bindingComponet, root, ViewDataBinding.mapBindings(bindingComponet, root, 4, null, viewsWithIds));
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private IconPairBinding(DataBindingComponent bindingComponet, View root, Object[] bindings) {
    super(bindingComponet, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
    return;
  }
}

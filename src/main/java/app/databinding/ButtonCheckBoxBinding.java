/*
 * Concrete data binding that maps an inflated layout into eight view slots and hands five of them
 * to CheckBoxButtonBinding: a button, a checkbox, a plain view, a text view and a LinearLayout. It
 * also binds the included text group in slot 2. The layout declares no variables, so the dirty
 * flag only records whether the one pending pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ButtonCheckBoxBinding extends CheckBoxButtonBinding {
  /**
   * Maps layout IDs to indices in the bindings array. Slots 0 to 2 are not listed, so mapBindings
   * fills them from the layout itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_content, 3);
    sViewsWithIds.put(R.id.dialog_check_box, 4);
    sViewsWithIds.put(R.id.dialog_footer, 5);
    sViewsWithIds.put(R.id.divider_0140, 6);
    sViewsWithIds.put(R.id.confirmButton_00b1, 7);
  }

  public ButtonCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns an 8-slot array indexed as sViewsWithIds
    // and the layout say. A view the layout lacks leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ButtonCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // Slot 2 holds the root of an included layout. It is bound with TextGroupBinding only when the
    // slot is non-null.
    Object containedBinding_0 = bindings[2];
    if (containedBinding_0 != null) {
      TextGroupBinding.bind((android.view.View)containedBinding_0);
    }
    // setRootTag records this binding on the root view so it can be looked up from that view
    // later. invalidateAll then queues the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * During construction this replaces the all-ones starting value with the single bit 0x1, then
   * asks for a rebind.
   */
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions are bound here, so a pass only clears the bits. After that, hasPendingBindings
   * reports false until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

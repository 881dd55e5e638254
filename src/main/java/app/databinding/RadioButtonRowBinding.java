/*
 * Concrete binding for a row whose LinearLayout root holds one MaterialRadioButton. The button is
 * found by ID into slot 1 and passed to RadioButtonBinding, and the root's mapping tag is cleared.
 * Without variables, each pass just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class RadioButtonRowBinding extends RadioButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.radioButton_03b8, 1);
  }

  public RadioButtonRowBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root LinearLayout and slot 1 the radio button. A missing ID leaves radioButton
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private RadioButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 alone marks the single pending pass. requestRebind schedules executeBindings rather
   * than running it at once.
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
   * Nothing is bound to views here, so clearing the flag is the whole pass.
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

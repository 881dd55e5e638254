/*
 * Concrete binding for ButtonsBinding. mapBindings finds its views by id, the private constructor
 * hands them to the superclass and ends with invalidateAll(), and the later executeBindings() pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.belrelin.codigo.R;

/**
 * Binding with no variables or observed fields. setVariable() accepts every id, onFieldChange() never reports a change
 * and executeBindings() only clears the dirty bits.
 */
public final class ButtonsBindingImpl extends ButtonsBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0, the root
   * LinearLayout, is not listed.
   */
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  /**
   * -1 keeps every bit pending until invalidateAll() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIdToIndex.put(R.id.scroll_body, 1);
    sViewIdToIndex.put(R.id.firstButton, 2);
    sViewIdToIndex.put(R.id.dividerView, 3);
    sViewIdToIndex.put(R.id.secondButtonText, 4);
  }

  public ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is the array size: slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdToIndex));
  }
  private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are passed by position: slot 2 becomes firstButton, slot 4 secondButton, slot 1
    // titleText and slot 3 dividerView. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[1]
        , (android.view.View) bindings[3]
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for a LinearLayout root with a nested bar and a confirm button. The public
 * constructor maps the views by id into an array, and the private one casts them into the base
 * constructor, clears the root tag, registers itself on the root and schedules a first pass;
 * executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class ButtonListBinding extends MaterialButtonBaseBinding {
  /**
   * Maps each view id to a slot in the bindings array; slot 0 is reserved for the root, which is
   * why three slots are requested.
   */
  public static final SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.button_list_view, 1);
      viewsWithIds.put(R.id.confirmButton_00b1, 2);
  }

  /**
   * Starts nonzero (-1), so hasPendingBindings reports true until the first executeBindings clears
   * it.
   */
  public long dirtyFlags = -1;

  public ButtonListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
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

  private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the button_list_view view, is wrapped with ButtonBarBinding.bind when present and
    // passed as null otherwise; slot 2 is the confirm button.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , bindings[1] != null ? ButtonBarBinding.bind((android.view.View) bindings[1]) : null
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
    return;
  }
}

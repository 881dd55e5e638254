/*
 * Concrete binding for a form layout with a ScrollView root. It maps 13 ids to slots 1 to 13,
 * passes the views to ActionFormBinding in that class's argument order and clears the root's tag.
 * With no variables or observed fields, its flag methods only set and clear the initial bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelin.codigo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding extends ActionFormBinding {
  /**
   * These slot numbers are the indexes the private constructor reads, so the two must change
   * together.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.helper_text, 2);
    sViewsWithIds.put(R.id.email_input, 3);
    sViewsWithIds.put(R.id.error_text, 4);
    sViewsWithIds.put(R.id.opt_two, 5);
    sViewsWithIds.put(R.id.opt_one, 6);
    sViewsWithIds.put(R.id.option_group, 7);
    sViewsWithIds.put(R.id.icon_picker, 8);
    sViewsWithIds.put(R.id.submit_button, 9);
    sViewsWithIds.put(R.id.name_input, 10);
    sViewsWithIds.put(R.id.name_layout, 11);
    sViewsWithIds.put(R.id.email_layout, 12);
    sViewsWithIds.put(R.id.counter_text, 13);
  }

  public long mDirtyFlags = -1L;

  public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root at 0 plus the 13 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of a slot lookup: secondaryButton receives bindings[9], the view with id
    // submit_button, and inputField receives bindings[3], the view with id email_input. The 0
    // means no observed fields.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[13]
      , (MaterialButton) bindings[9]
      , (TextInputEditText) bindings[3]
      , (ImageView) bindings[10]
      , (RadioButton) bindings[7]
      , (RadioButton) bindings[6]
      , (RadioGroup) bindings[5]
      , (TextInputLayout) bindings[2]
      , (TextView) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[8]
      );
    ((ScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit is set until the next executeBindings clears it.
        mDirtyFlags = 1;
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
    switch (localFieldId) {
        default:
          return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole bind, since no view value depends on data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

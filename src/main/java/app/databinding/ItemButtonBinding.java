/*
 * Binds a small layout with a ConstraintLayout root to a button and a text view held by
 * ButtonTextBaseBinding, with no variables. mapBindings fills a 3-slot array with the root at 0.
 * The constructor casts slot 2 to AppCompatButton and slot 1 to TextView. The dirty-flag methods
 * mark one pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ItemButtonBinding extends ButtonTextBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitleView_0535, 1);
    sViewsWithIds.put(R.id.primaryButton_008a, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the root plus the two ids in sViewsWithIds, so this count must grow along with the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag; no view is changed.
      mDirtyFlags = 0L;
    }
  }
}

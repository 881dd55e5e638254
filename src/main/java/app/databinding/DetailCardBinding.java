/*
 * Concrete binding for a ConstraintLayout-rooted screen with two RecyclerViews, two buttons, a
 * group and several texts. mapBindings fills a 14-slot array (the root plus 13 ids). The private
 * constructor casts the slots into ListScreenBinding2's constructor in its parameter order, then
 * clears the root tag, stores itself on the root and schedules a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class DetailCardBinding extends ListScreenBinding2 {
  /**
   * Values are slot indices 1 to 13; slot 0 is left for the root.
   */
  public static final SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.container_0073, 1);
      viewsWithIds.put(R.id.titleOneText, 2);
      viewsWithIds.put(R.id.divider_0140, 3);
      viewsWithIds.put(R.id.titleText_04a0, 4);
      viewsWithIds.put(R.id.loginButton, 5);
      viewsWithIds.put(R.id.textView_0551, 6);
      viewsWithIds.put(R.id.titleTwoText, 7);
      viewsWithIds.put(R.id.itemListRecycler, 8);
      viewsWithIds.put(R.id.descriptionText_0636, 9);
      viewsWithIds.put(R.id.itemDetailRecycler, 10);
      viewsWithIds.put(R.id.russianButton, 11);
      viewsWithIds.put(R.id.titleThreeText, 12);
      viewsWithIds.put(R.id.chipGroup_01e0, 13);
  }

  /**
   * Nonzero from the start, so a pending bind is reported before the first executeBindings.
   */
  public long dirtyFlags = -1;

  public DetailCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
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
    // Reports any variable id as handled without storing it; with nothing bound, executeBindings
    // has nothing to apply.
    return true;
  }

  private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass, not the slot numbers. Slot 5 (loginButton) is the
    // first MaterialButton and slot 11 (russianButton) the second. Slot 8 (itemListRecycler) comes
    // before slot 10 (itemDetailRecycler), and slot 13 (chipGroup_01e0) is cast to a
    // ConstraintLayout Group. Swapping two entries of the same type still compiles but wires the
    // wrong views.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
    return;
  }
}

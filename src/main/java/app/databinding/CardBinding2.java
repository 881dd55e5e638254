package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import binding.DataBindingComponent;
import binding.ViewDataBinding;

public final class CardBinding2 extends CardBaseBinding {
  public static final SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      // Fourteen ids fill slots 1 to 14; slot 0 is the root, so mapBindings needs 15.
      viewsWithIds.put(2131362339, 1);
      viewsWithIds.put(2131363090, 2);
      viewsWithIds.put(2131363081, 3);
      viewsWithIds.put(2131362494, 4);
      viewsWithIds.put(2131363209, 5);
      viewsWithIds.put(2131362079, 6);
      viewsWithIds.put(2131363222, 7);
      viewsWithIds.put(2131363321, 8);
      viewsWithIds.put(2131362405, 9);
      viewsWithIds.put(2131363170, 10);
      viewsWithIds.put(2131362371, 11);
      viewsWithIds.put(2131363087, 12);
      viewsWithIds.put(2131362383, 13);
      viewsWithIds.put(2131363088, 14);
  }

  /**
   * -1 keeps hasPendingBindings true until executeBindings first runs.
   */
  public long dirtyFlags = -1;

  public CardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewsWithIds));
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
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Any id is accepted and the value is not kept.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order, for example slot 6 is the CardView and slot 1 the
    // icon; change a slot and its cast together.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, moving dirtyFlags from -1 to 1 so a rebind stays pending.
    invalidateAll();
    return;
  }
}

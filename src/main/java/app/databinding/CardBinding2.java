/*
 * Concrete card binding. The public constructor asks mapBindings for a 15-slot array, with slot 0
 * for the root LinearLayout and slots 1 to 14 for the ids in viewsWithIds. The private constructor
 * then casts each slot into CardBaseBinding's argument order. No variables are bound, so after
 * construction executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class CardBinding2 extends CardBaseBinding {
  /**
   * Each id's value is its slot index in the bindings array; the index, not the insertion order,
   * decides which constructor argument a view reaches.
   */
  public static final SparseIntArray viewsWithIds;
  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.centerIconView, 1);
      viewsWithIds.put(R.id.noteText, 2);
      viewsWithIds.put(R.id.subtitleText_0509, 3);
      viewsWithIds.put(R.id.remainingValueTrailingIconLayout, 4);
      viewsWithIds.put(R.id.uninstallReasonText, 5);
      viewsWithIds.put(R.id.card_011f, 6);
      viewsWithIds.put(R.id.hintText_0596, 7);
      viewsWithIds.put(R.id.statusText_05f9, 8);
      viewsWithIds.put(R.id.rightIconView, 9);
      viewsWithIds.put(R.id.uninstallDateText, 10);
      viewsWithIds.put(R.id.leftIconView, 11);
      viewsWithIds.put(R.id.labelView_050f, 12);
      viewsWithIds.put(R.id.rightDotsStart, 13);
      viewsWithIds.put(R.id.captionText_0510, 14);
  }

  /**
   * -1 marks everything dirty from construction; invalidateAll sets it to 1 and executeBindings
   * sets it to 0.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace: slot 6 (card_011f) becomes cardView. Slot 2 (noteText) reaches noteView and so the
    // base's dateView field. Slot 7 (hintText_0596) reaches hintView and so badgeView. A view
    // whose type differs from its cast throws ClassCastException here.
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
    // Stores this binding on the root view so the root can be mapped back to its binding.
    setRootTag(root);
    invalidateAll();
    return;
  }
}

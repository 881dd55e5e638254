/*
 * Concrete data binding over a MaterialCardView root. It finds a button, an image view and three
 * text views by ID, hands them to ButtonImageTextBinding and clears the card's mapping tag. No
 * variables or observed fields exist, so each pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class CardBindingImpl extends ButtonImageTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView_025e, 1);
    sViewsWithIds.put(R.id.subtitleText_063e, 2);
    sViewsWithIds.put(R.id.titleView_0565, 3);
    sViewsWithIds.put(R.id.subtitleText_056a, 4);
    sViewsWithIds.put(R.id.button_00a0, 5);
  }

  public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has six slots. Slot 0 is the card root, and slots 1 to 5 are filled from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to titleView, slot 4 to shortText and slot 2 to subtitleView. So the ID
    // subtitleText_056a lands in shortText and subtitleText_063e in subtitleView.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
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

  /**
   * Reports true from construction until the first executeBindings, and again after every
   * invalidateAll.
   */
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

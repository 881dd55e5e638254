/*
 * Binds a detail-screen layout to the view fields declared in FragmentRecyclerBinding; it has no
 * variables or observed fields to bind. The public constructor maps the inflated tree into a
 * 17-slot array through sViewsWithIds. The private constructor casts each slot into the base
 * constructor. The dirty-flag methods then track one pending rebind, which executeBindings clears
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.belrelin.codigo.R;

public final class FragmentDetailBinding extends FragmentRecyclerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
   * root, so the 16 ids take slots 1 to 16.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout_00f2, 1);
    sViewsWithIds.put(R.id.payment_web_toolbar, 2);
    sViewsWithIds.put(R.id.subtitleText_063e, 3);
    sViewsWithIds.put(R.id.bodyText_0635, 4);
    sViewsWithIds.put(R.id.card_011e, 5);
    sViewsWithIds.put(R.id.footerTL, 6);
    sViewsWithIds.put(R.id.footerText_0612, 7);
    sViewsWithIds.put(R.id.linearLayoutLeft, 8);
    sViewsWithIds.put(R.id.rightIcon_0261, 9);
    sViewsWithIds.put(R.id.errorText_059f, 10);
    sViewsWithIds.put(R.id.epoxyRecyclerView, 11);
    sViewsWithIds.put(R.id.linearLayoutRight, 12);
    sViewsWithIds.put(R.id.footerText_05ca, 13);
    sViewsWithIds.put(R.id.errorTitle, 14);
    sViewsWithIds.put(R.id.buttonSecond, 15);
    sViewsWithIds.put(R.id.actionButton_0085, 16);
  }

  /**
   * Starts with every bit set (-1), so the binding counts as pending from creation. invalidateAll
   * narrows it to the single bit 0x1, and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 is the array length: the root at index 0 plus the 16 slots from sViewsWithIds.
    // For example, bindings[16] is the view with id actionButton_0085, which becomes buttonFirst.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private FragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[15]
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (EpoxyRecyclerView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[12]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    // invalidateAll comes after all fields are set because it schedules a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only the flag write is synchronized; the rebind request is made outside the lock.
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
      // Returns true for any id and value and stores nothing; no binding step here reads a
      // variable.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a change in an observed field never triggers a rebind from this
    // binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag. There are no expressions to evaluate, so a rebind changes no
      // view.
      mDirtyFlags = 0L;
    }
  }
}

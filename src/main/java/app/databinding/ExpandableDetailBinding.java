/*
 * Binds the expandable card layout: mapBindings collects the root ConstraintLayout and seventeen
 * views named in sViewsWithIds into an eighteen-slot array, and the private constructor casts each
 * slot into ExpandableCardBinding's parameter order. The slot numbers in sViewsWithIds decide
 * which view reaches which parameter, so an id and its slot must always change together. There are
 * no variables or observed fields, and the dirty-flag methods only record whether a rebind is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelin.codigo.utils.ExpandableLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import com.belrelin.codigo.R;

public final class ExpandableDetailBinding extends ExpandableCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scroll_footer, 1);
    sViewsWithIds.put(R.id.arrowIcon, 2);
    sViewsWithIds.put(R.id.iconImage_0262, 3);
    sViewsWithIds.put(R.id.titleText_0503, 4);
    sViewsWithIds.put(R.id.actionButton_00ac, 5);
    sViewsWithIds.put(R.id.subtitleText_050a, 6);
    sViewsWithIds.put(R.id.expandableLayout, 7);
    sViewsWithIds.put(R.id.contentLayout, 8);
    sViewsWithIds.put(R.id.statusText_0527, 9);
    sViewsWithIds.put(R.id.headerLayout_02d3, 10);
    sViewsWithIds.put(R.id.detailText, 11);
    sViewsWithIds.put(R.id.valueText_051c, 12);
    sViewsWithIds.put(R.id.captionText_051d, 13);
    sViewsWithIds.put(R.id.priceText_051e, 14);
    sViewsWithIds.put(R.id.dateText, 15);
    sViewsWithIds.put(R.id.descriptionBarrier, 16);
    sViewsWithIds.put(R.id.divider_0140, 17);
  }

  /**
   * Every bit is set at first; invalidateAll() sets it to 1 during construction, and hasPendingBindings() stays true until executeBindings()
   * clears it.
   */
  public long dirtyFlags = -1L;

  public ExpandableDetailBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View root) {
    // 18 = the root at slot 0 plus the seventeen ids numbered 1 to 17.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 18, null, sViewsWithIds));
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Schedules executeBindings(), which here only clears dirtyFlags.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observed fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Accepts every variableId without storing anything.
      return true;
  }

  private ExpandableDetailBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Worked mapping: slot 16 becomes the Barrier, slot 17 the border View, slot 9 statusText and
    // slot 1 extraText, the last argument; a view of another type in any slot throws
    // ClassCastException.
    super(bindingComponent, root, 0, (Barrier) bindings[16], (MaterialButton) bindings[5], (View) bindings[17], (ExpandableLayout) bindings[7], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared above, setRootTag stores this binding on the root so
    // it can be looked up from that view.
    setRootTag(root);
    // Runs last, once every field is set, so the pending rebind sees a complete binding.
    invalidateAll();
  }
}

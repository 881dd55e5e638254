/*
 * Concrete binding for ChipsExpandableBinding. mapBindings finds the eight views by id, the
 * private constructor casts them into the superclass parameter order, and invalidateAll() then
 * sets the only dirty bit. With no variables, executeBindings() has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrelin.codigo.utils.ExpandableLayout;
import com.belrelin.codigo.widgets.DescriptionView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.belrelin.codigo.R;

/**
 * Binding with no variables or observed fields. setVariable() accepts every id, onFieldChange() never reports a change
 * and executeBindings() only clears the dirty bits.
 */
public final class ChipsExpandableBindingImpl extends ChipsExpandableBinding {
  /**
   * Slot for each view id in the array that mapBindings fills. Slot 0, the root RelativeLayout, is
   * not listed.
   */
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  /**
   * -1 keeps every bit pending until invalidateAll() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIdToIndex.put(R.id.arrowImage, 1);
    sViewIdToIndex.put(R.id.headerText_061e, 2);
    sViewIdToIndex.put(R.id.expandableLayout_01a9, 3);
    sViewIdToIndex.put(R.id.descriptionView, 4);
    sViewIdToIndex.put(R.id.chipGroup_00eb, 5);
    sViewIdToIndex.put(R.id.secondaryChip, 6);
    // Slot 7 (primaryChip) becomes firstChip and slot 6 (secondaryChip) becomes secondChip,
    // because the constructor passes bindings[7] before bindings[6].
    sViewIdToIndex.put(R.id.primaryChip, 7);
  }

  public ChipsExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: slot 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdToIndex));
  }
  private ChipsExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChipGroup) bindings[5]
        , (Chip) bindings[7]
        , (Chip) bindings[6]
        , (DescriptionView) bindings[4]
        , (ExpandableLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags root with this binding so the binding can be found from its root view.
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // 0x1 is the only bit used. It keeps hasPendingBindings() true until executeBindings() clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is set, including the initial -1.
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
    // Clearing the flags is the whole pass. hasPendingBindings() then returns false until
    // invalidateAll() runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

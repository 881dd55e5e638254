/*
 * Concrete data binding for a RelativeLayout-rooted layout with a chip group, two chips, an
 * expandable section and header views. The constructor maps the layout's views into an array,
 * hands seven of them to the superclass, tags the root and marks itself dirty. No variables or
 * expressions are bound, so executeBindings only clears that flag.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class ChipGroupBinding extends ChipExpandableBindingBase {
  // View id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.arrowImage, 1);
    viewIdMap.put(R.id.headerText_061e, 2);
    viewIdMap.put(R.id.expandableLayout_01a9, 3);
    viewIdMap.put(R.id.descriptionView, 4);
    viewIdMap.put(R.id.chipGroup_00eb, 5);
    viewIdMap.put(R.id.secondaryChip, 6);
    viewIdMap.put(R.id.primaryChip, 7);
  }

  public long dirtyFlags = -1L;

  public ChipGroupBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 8 is the seven mapped indices 1 to 7 plus slot 0, which holds the root layout;
    // the null argument means no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ChipGroup) bindings[5], (Chip) bindings[7], (Chip) bindings[6], (DescriptionView) bindings[4], (ExpandableLayout) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1, so hasPendingBindings reports true until executeBindings next runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    // Accepts every index without storing anything, so setting a variable changes no view.
    return true;
  }
}

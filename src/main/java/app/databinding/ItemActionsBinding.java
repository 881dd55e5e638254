/*
 * Binds a row layout with a RelativeLayout root to the views declared in ActionBaseBinding,
 * without variables or observed fields. The public constructor fills a 9-slot array via
 * mapBindings and sViewsWithIds. The private constructor casts slots 1 to 8 into the base
 * constructor. The dirty flag goes from -1 to 1 on invalidateAll and to 0 on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.belrelin.codigo.R;

public final class ItemActionsBinding extends ActionBaseBinding {
  /**
   * Id-to-slot table for mapBindings. Slot 0 is the root, so an array length of 9 covers slots 0
   * to 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitleText_063e, 1);
    sViewsWithIds.put(R.id.leftView, 2);
    sViewsWithIds.put(R.id.footerLayout_02d7, 3);
    sViewsWithIds.put(R.id.buttonLayout, 4);
    sViewsWithIds.put(R.id.divider_0140, 5);
    sViewsWithIds.put(R.id.actionButton_0093, 6);
    sViewsWithIds.put(R.id.pSecondButtonDivider, 7);
    sViewsWithIds.put(R.id.buttonAction, 8);
  }

  public long mDirtyFlags = -1L;

  public ItemActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ItemActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order. Slot 6
    // (actionButton_0093) comes first and slot 8 (buttonAction) second.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[8]
        , (View) bindings[5]
        , (View) bindings[7]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding before invalidateAll schedules the first rebind.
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
      // Returns true for every id; nothing is stored or read.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}

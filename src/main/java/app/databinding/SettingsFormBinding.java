/*
 * Concrete FragmentPatientLocalityBinding for a layout with nineteen id-tagged views, built from a
 * 20-slot array that mapBindings fills. The constructor passes the views to the superclass in its
 * parameter order, clears the root's plain tag, records the binding on the root and requests the
 * first rebind. One pending flag tracks whether a rebind is due. executeBindings only resets it,
 * since the class has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

public final class SettingsFormBinding extends FragmentPatientLocalityBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() sets 1 and executeBindings() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    // Slot numbers index the bindings array; slot 0 is reserved for the root, so the ids use slots
    // 1 to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.typeField, 1);
    sViewsWithIds.put(R.id.pathField, 2);
    sViewsWithIds.put(R.id.materialRadioButton2, 3);
    sViewsWithIds.put(R.id.materialRadioButton3, 4);
    sViewsWithIds.put(R.id.infoField, 5);
    sViewsWithIds.put(R.id.powerField, 6);
    sViewsWithIds.put(R.id.valueField, 7);
    sViewsWithIds.put(R.id.materialRadioButton4, 8);
    sViewsWithIds.put(R.id.materialRadioButton5, 9);
    sViewsWithIds.put(R.id.height, 10);
    sViewsWithIds.put(R.id.infoText, 11);
    sViewsWithIds.put(R.id.customDeviceNameField, 12);
    sViewsWithIds.put(R.id.buttonField, 13);
    sViewsWithIds.put(R.id.menuField, 14);
    sViewsWithIds.put(R.id.powerText, 15);
    sViewsWithIds.put(R.id.leftContainer, 16);
    sViewsWithIds.put(R.id.tvPower, 17);
    sViewsWithIds.put(R.id.typeText, 18);
    sViewsWithIds.put(R.id.secondaryButton, 19);
  }

  public SettingsFormBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 20 is the root plus the nineteen ids in sViewsWithIds; the count must cover the highest
    // slot, 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private SettingsFormBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Casts follow FragmentPatientLocalityBinding's parameter order, not slot order. Slot 19 (secondaryButton)
    // becomes confirmButton, slot 16 (leftContainer) becomes cancelButton, and slot 1 (typeField)
    // comes last. Changing a slot number in sViewsWithIds requires moving its cast here too.
    super(bindingComponent, root, 0, (MaterialButton) bindings[19], (MaterialButton) bindings[16], (TextInputEditText) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[5], (LinearLayout) bindings[14], (RadioButton) bindings[9], (RadioButton) bindings[8], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[7], (RadioGroup) bindings[2], (RecyclerView) bindings[18], (TextInputLayout) bindings[12], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root after the plain tag on bindings[0] has been cleared, so
    // DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Runs after setRootTag(root), so the first pending flag is raised once the root is set up.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Example: right after construction, invalidateAll has stored 1, so this returns true until
      // executeBindings stores 0.
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    // Called outside the lock; it asks ViewDataBinding to schedule a pass that ends in
    // executeBindings.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object object) {
    // Reports success for every variableId without keeping object.
    boolean variableSet = true;
    return variableSet;
  }
}

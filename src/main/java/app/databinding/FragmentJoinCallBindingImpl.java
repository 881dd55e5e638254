/*
 * Binds a layout with eight id-tagged views into a ButtonImageBinding, using a slot table to place
 * each view, and keeps a single pending-rebind flag. The public constructor maps the views, hands
 * them to the superclass, records the binding on the root and requests the first rebind.
 * executeBindings only clears the flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class FragmentJoinCallBindingImpl extends ButtonImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() sets 1 and executeBindings() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    // Each id maps to a slot in the array that mapBindings fills; slot 0 is the root, which the
    // constructor reads back as bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerText, 1);
    sViewsWithIds.put(R.id.descriptionText, 2);
    sViewsWithIds.put(R.id.descriptionSection, 3);
    sViewsWithIds.put(R.id.priceText, 4);
    sViewsWithIds.put(R.id.materialRadioButton, 5);
    sViewsWithIds.put(R.id.locationSection, 6);
    sViewsWithIds.put(R.id.appCompatButton, 7);
    sViewsWithIds.put(R.id.stateText, 8);
  }

  public FragmentJoinCallBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 9 slots: the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentJoinCallBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Casts follow ButtonImageBinding's parameter order, not slot order: slot 7 comes first as a
    // MaterialButton and slot 1 comes last as a TextView. A cast that does not match the inflated
    // view's class throws ClassCastException.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object object) {
    boolean variableSet = true;
    return variableSet;
  }
}

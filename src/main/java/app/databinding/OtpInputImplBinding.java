/*
 * Concrete binding for an OTP entry layout whose root is a LinearLayout. In one pass it locates
 * the icon, the title, the description, the OtpView and the hint, and passes them to
 * OtpInputBinding. It binds no variables, so its work is limited to tracking whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mukesh.OtpView;

import app.R;

public final class OtpInputImplBinding extends OtpInputBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the five ids take slots 1 to 5, so six slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.otp_title, 2);
    sViewsWithIds.put(R.id.otp_description, 3);
    sViewsWithIds.put(R.id.otp_view, 4);
    sViewsWithIds.put(R.id.hint, 5);
  }

  public long mDirtyFlags = -1L;

  public OtpInputImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private OtpInputImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parameter order: slot 1 must hold an ImageView, slot 4 an OtpView, and
    // slots 2, 3 and 5 TextViews. Any other type makes construction fail with ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (OtpView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's tag was cleared just before this call, so this stores the binding on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Setting the flags to 1 makes hasPendingBindings true until the scheduled executeBindings
    // runs.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resetting the flags to 0 is all this pass does. No view is touched, and hasPendingBindings
    // turns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the profile layout. It finds 21 child views by id plus the root, hands them
 * to ProfileBaseBinding and clears the root's tag. The layout has no variables or expressions, so
 * the dirty-flag methods only track whether the initial bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelin.codigo.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileScreenBinding extends ProfileBaseBinding {
  /**
   * Each id gets a fixed slot from 1 to 21. The constructor reads the array by these slot numbers,
   * so changing a slot here means changing the matching index below.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.detail_view, 3);
    sViewsWithIds.put(R.id.status_text, 4);
    sViewsWithIds.put(R.id.email_text, 5);
    sViewsWithIds.put(R.id.address_text, 6);
    sViewsWithIds.put(R.id.phone_text, 7);
    sViewsWithIds.put(R.id.date_text, 8);
    sViewsWithIds.put(R.id.divider_one, 9);
    sViewsWithIds.put(R.id.overlay_view, 10);
    sViewsWithIds.put(R.id.back_button, 11);
    sViewsWithIds.put(R.id.container_second, 12);
    sViewsWithIds.put(R.id.back_icon, 13);
    sViewsWithIds.put(R.id.container_third, 14);
    sViewsWithIds.put(R.id.share_icon, 15);
    sViewsWithIds.put(R.id.container_fourth, 16);
    sViewsWithIds.put(R.id.save_button, 17);
    sViewsWithIds.put(R.id.container_five, 18);
    sViewsWithIds.put(R.id.share_button, 19);
    sViewsWithIds.put(R.id.accept_button, 20);
    sViewsWithIds.put(R.id.profile_image, 21);
  }

  public long mDirtyFlags = -1L;

  public ProfileScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 22 slots: the root at 0 plus the 21 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ProfileScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of how a slot resolves: bindings[21] is the view with id profile_image, passed as
    // the CircleImageView, and bindings[0] is the root, passed as rootLayout.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[18]
      , (MaterialButton) bindings[12]
      , (MaterialButton) bindings[14]
      , (MaterialButton) bindings[20]
      , (MaterialButton) bindings[16]
      , (FrameLayout) bindings[0]
      , (View) bindings[10]
      , (View) bindings[13]
      , (View) bindings[15]
      , (View) bindings[17]
      , (View) bindings[19]
      , (ImageView) bindings[9]
      , (ImageView) bindings[7]
      , (CircleImageView) bindings[21]
      , (LinearLayout) bindings[11]
      , (TextView) bindings[1]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      );
    // Clears the root view's tag after mapBindings is done with it. setRootTag then stores this
    // binding on the root, so DataBindingUtil.getBinding can return it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is nothing to bind; executeBindings clears it.
        mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
          return false;
    }
  }

  @Override
  public final void executeBindings() {
    // With nothing to evaluate, it only clears the flag, so hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

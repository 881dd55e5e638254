/*
 * Binds a row layout with a RelativeLayout root to the fields of AnimatedButtonBaseBinding; the
 * row holds an animation view, a button, images and texts, with no variables or observed fields.
 * The public constructor maps eleven ids into a 12-slot array. The private constructor casts each
 * slot to the base constructor's parameter types. The dirty flag marks a rebind that
 * executeBindings clears without touching any view.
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
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.belrelin.codigo.R;

public final class ItemLottieBinding extends AnimatedButtonBaseBinding {
  /**
   * Slot numbers run from 1 to 11, and slot 0 is kept for the root, hence the 12 passed to
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.payment_web_icon, 1);
    sViewsWithIds.put(R.id.iconView, 2);
    sViewsWithIds.put(R.id.subtitleText_063e, 3);
    sViewsWithIds.put(R.id.animationView_0055, 4);
    sViewsWithIds.put(R.id.secondImage, 5);
    sViewsWithIds.put(R.id.leftLayout, 6);
    sViewsWithIds.put(R.id.labelView_063b, 7);
    sViewsWithIds.put(R.id.rightLayout, 8);
    sViewsWithIds.put(R.id.middleLayout, 9);
    sViewsWithIds.put(R.id.actionButton_0093, 10);
    sViewsWithIds.put(R.id.captionView_0614, 11);
  }

  public long mDirtyFlags = -1L;

  public ItemLottieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ItemLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the base constructor: slot 4 (animationView_0055) is the
    // LottieAnimationView and slot 10 is the button. Slot 1 is a second RelativeLayout besides the
    // root. Each cast throws a ClassCastException if the layout's view class for that id changes.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[4]
        , (MaterialButton) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.belrelin.codigo.R;

/**
 * Binding with no variables or observed fields. setVariable() accepts every id, onFieldChange() never reports a change
 * and executeBindings() only clears the dirty bits.
 */
public final class LottieButtonBindingImpl extends LottieButtonBinding {
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  /**
   * -1 keeps every bit pending until invalidateAll() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIdToIndex.put(R.id.progressBar_03a1, 1);
    sViewIdToIndex.put(R.id.footerLayout_0695, 2);
    sViewIdToIndex.put(R.id.footerLabel, 3);
    sViewIdToIndex.put(R.id.btnCenter, 4);
  }

  public LottieButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdToIndex));
  }
  private LottieButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, so the button in slot 4 comes first.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

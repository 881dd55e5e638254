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
 * Binding with no variables or observed fields. t() accepts every id, n() never reports a change
 * and f() only clears the dirty bits.
 */
public final class LottieButtonBindingImpl extends LottieButtonBinding {
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  /**
   * -1 keeps every bit pending until k() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIdToIndex.put(R.id.progressBar_03a1, 1);
    sViewIdToIndex.put(R.id.footerLayout_0695, 2);
    sViewIdToIndex.put(R.id.footerLabel, 3);
    sViewIdToIndex.put(R.id.btnCenter, 4);
  }

  public LottieButtonBindingImpl(A1.d_2 bindingComponent, View root) {
    // 5 slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 5, null, sViewIdToIndex));
  }
  private LottieButtonBindingImpl(A1.d_2 bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, so the button in slot 4 comes first.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    s(root);
    k();
  }

  @Override
  public final void k() {
    // 0x1 is the only bit used. It keeps i() true until f() clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    p();
  }

  @Override
  public final boolean i() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean t(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

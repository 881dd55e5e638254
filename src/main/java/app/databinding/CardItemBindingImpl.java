package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.belrelin.codigo.R;

/**
 * Binding with no variables or observed fields. t() accepts every id, n() never reports a change
 * and f() only clears the dirty bits.
 */
public final class CardItemBindingImpl extends CardItemBinding3 {
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  /**
   * -1 keeps every bit pending until k() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIdToIndex.put(R.id.imageView_025e, 1);
    sViewIdToIndex.put(R.id.subtitleText_063e, 2);
    sViewIdToIndex.put(R.id.titleView_0565, 3);
    sViewIdToIndex.put(R.id.subtitleText_056a, 4);
  }

  public CardItemBindingImpl(A1.d_2 bindingComponent, View root) {
    // 5 slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 5, null, sViewIdToIndex));
  }
  private CardItemBindingImpl(A1.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    ((MaterialCardView) bindings[0]).setTag(null);
    s(root);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        // 0x1 is the only bit used. It keeps i() true until f() clears it.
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

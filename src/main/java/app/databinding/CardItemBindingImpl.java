package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.belrelin.codigo.R;

/**
 * Binding with no variables or observed fields. setVariable() accepts every id, onFieldChange() never reports a change
 * and executeBindings() only clears the dirty bits.
 */
public final class CardItemBindingImpl extends ItemClaimBinding {
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  /**
   * -1 keeps every bit pending until invalidateAll() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIdToIndex.put(R.id.imageView_025e, 1);
    sViewIdToIndex.put(R.id.subtitleText_063e, 2);
    sViewIdToIndex.put(R.id.titleView_0565, 3);
    sViewIdToIndex.put(R.id.subtitleText_056a, 4);
  }

  public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 and the four mapped views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdToIndex));
  }
  private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    ((MaterialCardView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. It keeps hasPendingBindings() true until executeBindings() clears it.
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

/*
 * Binds a layout of twelve id-tagged views, including two MaterialButtons and a
 * LottieAnimationView, into a LottieLayoutBinding and keeps a single pending-rebind flag. The
 * public constructor fills a 13-slot array through mapBindings and passes the views to the
 * superclass in its parameter order. It then records the binding on the root and requests the
 * first rebind. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.R;

public final class RenewalStatusFragmentBindingImpl extends LottieLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1; invalidateAll() sets 1 and executeBindings() clears it to 0.
   */
  public long pendingFlags = -1L;

  static {
    // Ids map to slots 1 to 12 of the bindings array; slot 0 is the root, which is read back as
    // bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.badge, 2);
    sViewsWithIds.put(R.id.summaryText, 3);
    sViewsWithIds.put(R.id.infoSection, 4);
    sViewsWithIds.put(R.id.groupOne, 5);
    sViewsWithIds.put(R.id.ownerText, 6);
    sViewsWithIds.put(R.id.pathText, 7);
    sViewsWithIds.put(R.id.middleContainer, 8);
    sViewsWithIds.put(R.id.nameText, 9);
    sViewsWithIds.put(R.id.underlineText, 10);
    sViewsWithIds.put(R.id.negativeButton, 11);
    sViewsWithIds.put(R.id.positiveButton, 12);
  }

  public RenewalStatusFragmentBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 13 slots: the root plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private RenewalStatusFragmentBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Casts follow LottieLayoutBinding's parameter order, not slot order: slot 11 (negativeButton)
    // and slot 12 (positiveButton) come first, and slot 3 comes last. Renumbering a slot means
    // moving its cast as well.
    super(bindingComponent, root, 0, (MaterialButton) bindings[11], (MaterialButton) bindings[12], (LinearLayout) bindings[8], (ImageView) bindings[1], (LottieAnimationView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after setRootTag(root), so the first pending flag is raised with the root in place.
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
      // True for both the initial -1 and the 1 set by invalidateAll; false only after
      // executeBindings has run.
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

/*
 * Concrete data binding for a ConstraintLayout-rooted screen with a Lottie animation, a frame
 * container and three text views. It maps those views by id, hands them to its superclass and tags
 * the root with itself. It tracks one dirty flag that executeBindings clears, because no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class FragmentUpdateBindingImpl extends LottieEmptyBindingBase {
  // View id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.lottieImageView, 1);
    viewIdMap.put(R.id.subtitleText_065d, 2);
    viewIdMap.put(R.id.titleText_065c, 3);
    viewIdMap.put(R.id.containerFrame, 4);
    viewIdMap.put(R.id.textView2_00bd, 5);
  }

  public long dirtyFlags = -1L;

  public FragmentUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: ids at 1 to 5 plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private FragmentUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own order, so index 5 (textView2_00bd) comes second and
    // the two titles come last, 3 before 2.
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    // Accepts any index and stores nothing.
    return true;
  }
}

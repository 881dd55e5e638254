/*
 * Concrete data binding for a ConstraintLayout with a guideline, an image and a text view. It
 * collects those three views by id and passes them to its superclass. It keeps only a dirty flag,
 * since nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class GuidelineImageBinding extends GuidelineDetailBindingBase {
  // View id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.guideline_image_view, 1);
    viewIdMap.put(R.id.guidelineEnd, 2);
    viewIdMap.put(R.id.guideline_image_view_04a3, 3);
  }

  public long dirtyFlags = -1L;

  public GuidelineImageBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 4: three mapped ids at indices 1 to 3 plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private GuidelineImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2, the guideline, is passed first; each cast must match the view's real class or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0, (Guideline) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, which later just resets it to 0.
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
    return true;
  }
}

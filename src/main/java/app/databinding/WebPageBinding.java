/*
 * Binding for a FrameLayout holding a WebView and a back button, with no variables. The
 * constructor maps three slots via sViewsWithIds and passes the back button, then the WebView, to
 * WebViewBindingBase. executeBindings() only clears the flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.belrelin.codigo.R;

public final class WebPageBinding extends WebViewBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.payment_web_view, 1);
    sViewsWithIds.put(R.id.backButton_008b, 2);
  }

  public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 slots: 0 is the root, 1 the view with R.id.payment_web_view and 2 the back button. The
    // constructor passes 2 before 1 to match the base class parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageButton) bindings[2]
      , (WebView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll() runs last, after the root is registered.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and keeps nothing.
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}

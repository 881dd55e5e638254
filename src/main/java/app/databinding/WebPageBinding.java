package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.belrelin.codigo.R;

public final class WebPageBinding extends WebViewBindingBase {

  /**
   * The WebView is slot 1 and the back button slot 2. Slot 0 is the FrameLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.payment_web_view, 1);
    sViewsWithIds.put(R.id.backButton_008b, 2);
  }

  public WebPageBinding(A1.d_2 bindingComponent, View root) {
    // 3 slots: the root and the two mapped ids.
    this(bindingComponent, root, A1.j_2.m(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WebPageBinding(A1.d_2 bindingComponent, View root, Object[] bindings) {
    // The back button, slot 2, goes first because the superclass takes it before the WebView.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[2]
      , (WebView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    s(root);
    // k() runs last, after the root is registered.
    k();
  }

  @Override
  public final void k() {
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Base for a web panel binding that keeps its icon and WebView. bind() wraps an already inflated
 * root in a new WebPanelBinding with no binding component.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebPanelBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final ImageView icon;

    public final WebView webView;

    public AbstractWebPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout linearLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.webView = webView;
    }

  /**
   * Each call builds a fresh binding, whose constructor tags root and asks for a rebind.
   */
  public static AbstractWebPanelBinding bind(View root) {
    return new WebPanelBinding(null, root);
  }
}

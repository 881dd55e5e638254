/*
 * Abstract data binding base that exposes a back ImageButton and a WebView as final fields, set
 * once by subclasses through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

public abstract class WebViewBindingBase extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageButton backButton;

  public final WebView webView;

  public WebViewBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageButton backButton, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.webView = webView;
  }
}

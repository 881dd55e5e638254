/*
 * Abstract data-binding base for a web view screen. It stores a container layout and two included
 * bindings, toolbarBinding and webViewModel; the WebView parameter is not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout containerLayout;

  public final CallbackButtonBindingBase toolbarBinding;

  public final CardContainerBinding webViewModel;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, CallbackButtonBindingBase toolbarBinding,
      CardContainerBinding webViewModel, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.toolbarBinding = toolbarBinding;
    this.webViewModel = webViewModel;
  }
}

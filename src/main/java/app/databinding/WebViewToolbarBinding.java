/*
 * View binding for a layout with a WebView and a Toolbar under a ConstraintLayout root. inflate()
 * looks up both children by id and throws if either is missing. The constructor is private and
 * called only after both lookups succeed, so every instance holds non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class WebViewToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final WebView webView;

  public final Toolbar toolbar;

  private WebViewToolbarBinding(ConstraintLayout rootView, WebView webView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  public static WebViewToolbarBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so no container supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.web_view_toolbar, null, false);
    // id follows the lookup in progress, so the exception below names whichever view was missing
    // first: the WebView, or the Toolbar once the WebView has been found.
    int id = R.id.webView_0396;
    WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webView_0396);
    if (webView != null) {
      id = R.id.toolbar_04f0;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar_04f0);
      if (toolbar != null) {
        return new WebViewToolbarBinding((ConstraintLayout) root, webView, toolbar);
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    // A missing view raises NullPointerException carrying the resource name, instead of returning
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Abstract binding that keeps a close button, a container, a nested ToolbarBinding, a Toolbar and
 * a WebView as final fields. The component, root and field count go to the j_2 superclass
 * constructor first. bind() builds the concrete ToolbarWebBindingImpl for a root view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import A1.j_2;

public abstract class ToolbarWebBinding extends j_2 {
  /**
   * Assigned in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarWebBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final LinearLayout root, @NonNull final ImageButton closeButton,
      @NonNull final FrameLayout container, @NonNull final ToolbarBinding content, @NonNull final Toolbar toolbar,
      @NonNull final WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.content = content;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static ToolbarWebBinding bind(@NonNull View root) {
    // Each call constructs a new ToolbarWebBindingImpl with a null binding component; it does not
    // look up any binding already attached to root.
    return new ToolbarWebBindingImpl(null, root);
  }
}

/*
 * Base data binding for a detail screen with a header include, an icon, an image, three texts, a
 * WebView and a button. It is tied to a ViewStateHandlingEither view model that subclasses apply
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.ViewStateHandlingEither;

public abstract class WebDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final WebView webView;

  /**
   * Null until assigned; nothing in this class sets it.
   */
  public ViewStateHandlingEither viewModel;

  /**
   * The LinearLayout, ScrollView and detail TextView arguments are accepted but not stored. The
   * other arguments map by position onto the fields.
   */
  public WebDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MaterialButton button, HeaderBinding toolbar, ImageView icon,
      ImageView image, LinearLayout layout, ScrollView scrollView, TextView title, TextView subtitle,
      TextView description, TextView detail, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ViewStateHandlingEither viewModel);
}

/*
 * Base data binding for a screen with a header include, an icon, a label and a LinearLayout of
 * content, tied to a ViewStateHandling item that subclasses apply through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewStateHandling;

public abstract class ItemListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView label;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final ImageView icon;

  /**
   * Null until something assigns it, for instance a setItem implementation. The constructor never
   * sets it.
   */
  public ViewStateHandling item;

  /**
   * The view passed as list becomes content. The extra LinearLayout argument is not kept.
   */
  public ItemListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, HeaderBinding toolbar, ImageView icon, LinearLayout extra,
      LinearLayout list, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.icon = icon;
    this.content = list;
    this.label = label;
  }

  public abstract void setItem(@Nullable ViewStateHandling item);
}

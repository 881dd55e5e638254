/*
 * Base data binding that exposes three ImageViews and two TextViews for subclasses to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text0;

  /**
   * Arguments are positional, in the order icon1, icon0, icon2, text1, text0. A subclass that
   * swaps two views of the same type still compiles but stores the wrong view.
   */
  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon0, ImageView icon2, TextView text1, TextView text0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon0 = icon0;
    this.icon2 = icon2;
    this.text1 = text1;
    this.text0 = text0;
  }

}

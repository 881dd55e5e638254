/*
 * Abstract holder for a row with an icon and two text views. inflate returns the generated binding
 * for the item_product layout. The three getters return the same final fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textView;

  public ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textButton = textButton;
    this.textView = textView;
  }

  /** Inflates R.layout.item_product, the layout this binding is made for. */
  public static ItemIconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result is cast to ItemIconTextBinding at this
    // return. A layout whose binding has another type fails here with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_product, root, attachToRoot);
  }

  /** The row's title, subtitle and icon, as the product list reads them. */
  public TextView getTitleText() {
    return textView;
  }

  public TextView getSubtitleText() {
    // The subtitle comes from the textButton field, while getTitleText reads textView.
    return textButton;
  }

  public ImageView getIconView() {
    return icon;
  }
}

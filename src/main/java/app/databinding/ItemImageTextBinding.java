/*
 * Abstract holder for a row with a leading image, an end image and a text inside a container, plus
 * a static inflate for the item_card layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE = 0;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textContainer;

  public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageEnd, TextView text, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageEnd = imageEnd;
    this.text = text;
    this.textContainer = textContainer;
  }

  /** Inflates R.layout.item_card, the layout this binding is made for. */
  public static ItemImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to ItemImageTextBinding here, so inflating a layout bound to
    // another binding type throws a ClassCastException at this line. attachToRoot decides whether
    // the row is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_card, root, attachToRoot);
  }
}

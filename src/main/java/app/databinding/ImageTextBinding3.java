package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import A1.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  /**
   * Stores both views as final fields. Subclasses pass them positionally, the image first and then
   * the text.
   */
  public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}

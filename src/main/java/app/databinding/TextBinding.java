/*
 * Abstract data-binding base that exposes one TextView in a final field. Its inflate helper lets
 * DataBindingUtil pick the concrete binding for the item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public static final int ZERO;

  public final TextView textView;

  static {
    ZERO = 0;
  }

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /** Inflates R.layout.item_country_code, the layout this binding is made for. */
  public static TextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The row is added to root immediately only when attachToRoot is true. Otherwise the caller
    // attaches it later.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_country_code, root, attachToRoot);
  }
}

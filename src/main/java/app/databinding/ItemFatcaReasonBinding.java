/*
 * Abstract data binding for a list item with one image and one text view, which it stores as
 * public fields and creates through DataBindingUtil inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFatcaReasonBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  /**
   * Stores both views as passed, without checking for null.
   */
  public ItemFatcaReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /** Inflates R.layout.item_fatca_reason, the layout this binding is made for. */
  public static ItemFatcaReasonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // No one-argument overload exists here, so callers always choose a parent and whether to
    // attach.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_fatca_reason, root, attachToRoot);
  }
}

/*
 * Abstract data-binding base for a two-text item layout holding two TextViews. SimpleTextBinding
 * fills them from its mapped views, and the inflate methods create the binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /** Inflates R.layout.item_operation_hrs, the layout this binding is made for. */
  public static TwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_operation_hrs, root, attachToRoot);
  }

  public static TwoTextBinding inflate(android.view.LayoutInflater inflater) {
    // Creates the view detached with no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }
}

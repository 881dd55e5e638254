/*
 * Abstract data-binding base for a RelativeLayout container holding two TextViews, all kept in
 * final fields. A static inflate helper asks DataBindingUtil for the binding class registered to
 * the item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {
  public static final int ZERO;

  public final RelativeLayout container;

  public final TextView firstText;

  public final TextView secondText;

  static {
    ZERO = 0;
  }

  public RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /** Inflates R.layout.item_claimant, the layout this binding is made for. */
  public static RelativeTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to RelativeTextBinding, so the layout must be mapped to a
    // subclass such as RelativeTextBindingImpl.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_claimant, root, attachToRoot);
  }
}

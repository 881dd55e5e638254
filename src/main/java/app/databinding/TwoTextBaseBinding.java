/*
 * Abstract base for the prescription item; it keeps a right-hand TextView and a title TextView as
 * public fields. Both inflate methods end in DataBindingUtil.inflate, which returns the generated
 * subclass for item_prescription.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView rightView;

  public final TextView titleView;

  static {
    NONE = 0;
  }

  public TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView rightView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.rightView = rightView;
    this.titleView = titleView;
  }

  /** Inflates R.layout.item_prescription, the layout this binding is made for. */
  public static TwoTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_prescription, root, attachToRoot);
  }

  /**
   * Creates a detached view with no parent and no attach, so the caller has to add the root to a
   * container itself.
   */
  public static TwoTextBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

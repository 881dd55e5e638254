package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView rightView;

  public final TextView titleView;

  static {
    NONE = 0;
  }

  /**
   * Both views are TextView, so swapping rightView and titleView compiles but swaps the fields.
   */
  public TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView rightView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.rightView = rightView;
    this.titleView = titleView;
  }
}

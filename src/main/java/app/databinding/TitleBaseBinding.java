/*
 * Abstract base keeping an icon and a title TextView as public final fields; TitleBinding supplies
 * both from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView iconView;

  public final TextView titleView;

  static {
    NONE = 0;
  }

  public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}

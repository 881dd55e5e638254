/*
 * Base binding that stores an icon and three labels as final fields; each is kept under its
 * parameter's name, except icon, which is kept as iconView. A static inflate() returns the binding
 * for the item layout it is made for.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThreeLabelBindingBase extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final ImageView iconView;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;

  public ThreeLabelBindingBase(Object component, View root, int fieldCount, ImageView icon,
                                  TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(component, root, fieldCount);
    this.iconView = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  /** Inflates R.layout.item_country_tin, the layout this binding is made for. */
  public static ThreeLabelBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate creates the binding registered for item_country_tin, and the generic
    // return type casts it to ThreeLabelBindingBase.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_country_tin, root, attachToRoot);
  }
}

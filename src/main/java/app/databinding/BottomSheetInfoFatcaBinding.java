/*
 * Abstract data-binding base for a layout with an icon and a title text. The constructor takes
 * five views but keeps only the first and the last, and the three middle TextViews reach no field.
 * A subclass such as ItemCardBindingImpl decides which view lands in each slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetInfoFatcaBinding extends ViewDataBinding {
	public static final int DEFAULT;
	public final ImageView icon;
	public final TextView title;

	static {
		DEFAULT = 0;
	}

	public BottomSheetInfoFatcaBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView textView, TextView textView2, TextView textView3, TextView title) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;
		this.title = title;
	}

  /** Inflates R.layout.bottom_sheet_info_fatca, the layout this binding is made for. */
  public static BottomSheetInfoFatcaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the binding made for this layout, and attachToRoot decides whether
    // the inflated view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.bottom_sheet_info_fatca, root, attachToRoot);
  }
}

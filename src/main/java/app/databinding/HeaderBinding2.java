/*
 * Abstract binding base for the visit receipt layout, extending j_2, which receives
 * bindingComponent, root and localFieldCount. Of the eleven views its constructor gets, it keeps
 * six: the second ImageView and five of the seven TextViews. Both inflate overloads go through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import A1.j_2;

public abstract class HeaderBinding2 extends j_2 {
	public static final int DEFAULT;
	public final ImageView leftIcon;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView valueText;
	public final TextView detailText;
	public final TextView footerText;

	static {
		DEFAULT = 0;
	}

	public HeaderBinding2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView leftIcon, ImageView imageView3, RelativeLayout relativeLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView textView4, TextView textView5, TextView detailText, TextView footerText) {
		super(bindingComponent, root, localFieldCount);
		this.leftIcon = leftIcon;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.detailText = detailText;
		this.footerText = footerText;
	}

  /** Inflates R.layout.fragment_visit_receipt, the layout this binding is made for. */
  public static HeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_visit_receipt, root, attachToRoot);
  }

  public static HeaderBinding2 inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }
}

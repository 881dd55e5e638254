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

	/**
	 * leftIcon is the second ImageView, not the first. imageView, imageView3, relativeLayout,
	 * textView4 and textView5 are dropped.
	 */
	public HeaderBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
		super(obj, view, i);
		this.leftIcon = imageView2;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.valueText = textView3;
		this.detailText = textView6;
		this.footerText = textView7;
	}

  /** Inflates R.layout.fragment_visit_receipt, the layout this binding is made for. */
  public static HeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_visit_receipt, root, attachToRoot);
  }

  public static HeaderBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

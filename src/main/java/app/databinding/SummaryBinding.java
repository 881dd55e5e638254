package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
	public static final int DEFAULT;
	public final ImageView iconView;
	public final RelativeLayout container;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView detailText;
	public final TextView priceText;
	public final TextView badgeText;

	static {
		DEFAULT = 0;
	}

	/**
	 * Every view parameter is kept, in order. Swapping two TextView arguments silently swaps which
	 * text lands where.
	 */
	public SummaryBinding(Object obj, View view, int i, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
		super(obj, view, i);
		this.iconView = imageView;
		this.container = relativeLayout;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.detailText = textView3;
		this.priceText = textView4;
		this.badgeText = textView5;
	}

  /** Inflates R.layout.item_visit_history, the layout this binding is made for. */
  public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_visit_history, root, attachToRoot);
  }

  public static SummaryBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

	// The visit row reads its status badge, arrow and call-completed note under these names.
	public TextView getTvVideoCallStatus() {
		return badgeText;
	}

	public ImageView getIvRightArrow() {
		return iconView;
	}

	public TextView getTvCallCompletedNote() {
		return titleText;
	}
}

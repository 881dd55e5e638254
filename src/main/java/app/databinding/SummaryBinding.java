package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import A1.j_2;

public abstract class SummaryBinding extends j_2 {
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
}

/*
 * Abstract binding base for the visit history item layout. It keeps every view its constructor
 * receives, one per field. The three getters return existing fields under other names, so each
 * hands back the same object as badgeText, iconView or titleText.
 */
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
	 * The order of the five TextViews decides which one becomes badgeText and which becomes
	 * titleText, and so what getTvVideoCallStatus() and getTvCallCompletedNote() return.
	 */
	public SummaryBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RelativeLayout container, TextView titleText, TextView subtitleText, TextView detailText, TextView priceText, TextView badgeText) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.priceText = priceText;
		this.badgeText = badgeText;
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

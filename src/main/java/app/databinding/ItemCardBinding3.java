package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import A1.j_2;

public abstract class ItemCardBinding3 extends j_2 {
	public static final int DEFAULT;
	public final ImageView icon;
	public final TextView title;

	static {
		DEFAULT = 0;
	}

	/**
	 * Only imageView and textView4 are kept, as icon and title. The first three TextViews are
	 * accepted but dropped.
	 */
	public ItemCardBinding3(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
		super(obj, view, i);
		this.icon = imageView;
		this.title = textView4;
	}
}

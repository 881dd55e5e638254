/*
 * Holds six of the card layout's views as public final fields, set once by the constructor. A
 * static inflate() returns the binding that DataBindingUtil creates for that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.q42.android.scrollingimageview.ScrollingImageView;

public abstract class CardBindingBase extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final FrameLayout container;
	public final MaterialButton actionButton;
	public final ImageView imageStart;
	public final ImageView imageEnd;
	public final RelativeLayout contentLayout;
	public final TextView titleText;
	/**
	 * Of the eleven views passed in, only container, actionButton, imageStart, imageEnd,
	 * contentLayout and titleText are stored. backgroundImageCard, backgroundImage, bgTile,
	 * tileCard and LabelTwo are not kept.
	 */
	public CardBindingBase(Object component, View root, int fieldCount,
							  LinearLayout backgroundImageCard, FrameLayout container, MaterialButton actionButton, ImageView backgroundImage,
							  ImageView imageStart, ImageView imageEnd, RelativeLayout contentLayout,
							  ScrollingImageView bgTile, CardView tileCard, TextView titleText, TextView LabelTwo) {
		super(component, root, fieldCount);
		this.container = container;
		this.actionButton = actionButton;
		this.imageStart = imageStart;
		this.imageEnd = imageEnd;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
	}

  /** Inflates R.layout.fragment_start, the layout this binding is made for. */
  public static CardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic return type of DataBindingUtil.inflate is inferred as CardBindingBase, so the
    // call site casts whatever binding the library creates for this layout to that type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_start, root, attachToRoot);
  }
}

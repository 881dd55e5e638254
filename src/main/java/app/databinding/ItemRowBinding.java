/*
 * View binding for a row with a button, two images, a Lottie animation and two texts, built by
 * bind() from a view that is already inflated. bind() looks up six children in a fixed order and
 * returns a binding only when all of them are found. The root is cast to LinearLayout and passed
 * to the constructor, which does not keep it.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements a_2 {
	public final MaterialButton button;
	public final ImageView icon;
	public final LottieAnimationView animation;
	public final ImageView image;
	public final TextView title;
	public final TextView subtitle;

	private ItemRowBinding(LinearLayout linearLayout, MaterialButton materialButton, ImageView imageView, LottieAnimationView lottieAnimationView, ImageView imageView2, TextView textView, TextView textView2) {
		this.button = materialButton;
		this.icon = imageView;
		this.animation = lottieAnimationView;
		this.image = imageView2;
		this.title = textView;
		this.subtitle = textView2;
	}

	/**
	 * i always holds the id being looked up, so when a lookup returns null the nested ifs fall
	 * through with i naming that view, and later views are not searched. Example: if R.id.photo is
	 * absent, i equals R.id.photo at the end, and the NullPointerException message names that
	 * resource.
	 */
	public static ItemRowBinding bind(View view) {
		int i = R.id.button;
		MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
		if (materialButton != null) {
			i = R.id.auth_icon;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.auth_icon);
			if (imageView != null) {
				i = R.id.lottie_view;
				LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
				if (lottieAnimationView != null) {
					i = R.id.photo;
					ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.photo);
					if (imageView2 != null) {
						i = R.id.title;
						TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
						if (textView != null) {
							i = R.id.txt_secondary;
							TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_secondary);
							if (textView2 != null) {
								// The cast throws ClassCastException if the root view is not a
								// LinearLayout.
								return new ItemRowBinding((LinearLayout) view, materialButton, imageView, lottieAnimationView, imageView2, textView, textView2);
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}

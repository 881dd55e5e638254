package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
	/**
	 * Keeps none of its three views. Only obj, view and i reach the superclass.
	 */
	public EmptyStateBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
		super(obj, view, i);
	}
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
	/**
	 * Keeps none of its three views. Only bindingComponent, root and localFieldCount reach the superclass.
	 */
	public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
		super(bindingComponent, root, localFieldCount);
	}
}

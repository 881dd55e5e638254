package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes only the label TextView.
 */
public abstract class AbstractLabelBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final TextView label;

    /**
     * Callers must pass the view arguments in the order View, ImageView, TextView.
     */
    public AbstractLabelBinding(Object obj, View view, int i5, View view2, ImageView imageView, TextView textView) {
        super(obj, view, i5);
        this.label = textView;
    }
}

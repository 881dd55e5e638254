package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fields of its own. Only the component, root and index reach ViewDataBinding.
 */
public abstract class FooterBinding extends ViewDataBinding {

    public FooterBinding(Object bindingComponent, View view, int sDefaultIndex, Guideline guideline, ImageView imageView, TextView tvFromTo) {
        super(bindingComponent, view, sDefaultIndex);
    }
}

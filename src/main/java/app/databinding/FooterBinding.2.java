package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.ui.foundation.BaseDataBinding;

/**
 * Base with no fields of its own. Only the component, root and index reach BaseDataBinding.
 */
public abstract class FooterBinding extends BaseDataBinding {

    public FooterBinding(Object bindingComponent, View view, int sDefaultIndex, Guideline guideline, ImageView imageView, TextView tvFromTo) {
        super(bindingComponent, view, sDefaultIndex);
    }
}

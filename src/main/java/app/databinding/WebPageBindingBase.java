package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no fields of its own. Only the component, root and index reach ViewDataBinding.
 */
public abstract class WebPageBindingBase extends ViewDataBinding {

    public WebPageBindingBase(Object bindingComponent, View view, int sDefaultIndex, WebView webView, ImageView imageView, ConstraintLayout containerLayout) {
        super(bindingComponent, view, sDefaultIndex);
    }
}

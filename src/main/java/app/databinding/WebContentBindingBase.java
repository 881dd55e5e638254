/*
 * Abstract data-binding base for a web-content screen that keeps an included header binding, an
 * image, a container layout and a WebView, plus a viewModel field. The constructor stores four of
 * its five views and does not store the LinearLayout passed as containerLayoutImage.
 * containerLayout comes from the argument after it. Nothing here assigns viewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.doctor.TermsAndConditionsWebViewViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final HeaderBinding headerLayout;

    public final ImageView imageView;

    public final LinearLayout containerLayout;

    public final WebView webView;

    public TermsAndConditionsWebViewViewModel viewModel;

    public WebContentBindingBase(Object bindingComponent, View view, int sDefaultIndex, HeaderBinding headerLayout, ImageView imageView, LinearLayout containerLayoutImage, LinearLayout containerLayout, WebView webView) {
        super(bindingComponent, view, sDefaultIndex);
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.webView = webView;
    }
}

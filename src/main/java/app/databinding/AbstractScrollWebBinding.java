/*
 * Base for a scrolling screen with web content. It keeps the included content binding and the
 * ScrollView. The images, layout, text views and WebView are taken only to fit the argument order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.ui.ListViewModel;

public abstract class AbstractScrollWebBinding extends ViewDataBinding {

    public final CallbackButtonBindingBase content;

    public final ScrollView scrollView;

    /**
     * Starts null, because the constructor does not set it.
     */
    public ListViewModel viewModel;

    public AbstractScrollWebBinding(Object bindingComponent, View root, int localFieldCount, CallbackButtonBindingBase content, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.scrollView = scrollView;
    }
}

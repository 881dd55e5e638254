/*
 * Gives the terms and conditions screen typed access to its two container layouts, an image and
 * the WebView, each looked up once by id into a final field. The static inflate overloads and bind
 * all create the binding through the public constructor with a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_terms_and_conditions_web_view: its views looked up by id.
 */
public class FragmentTermsAndConditionsWebViewBinding extends A1.j_2 {
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.LinearLayout containerLayoutImage;
    public final android.widget.ImageView imageView;
    public final android.webkit.WebView webView;

    public FragmentTermsAndConditionsWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.containerLayout = root.findViewById(app.R.id.containerLayout);
        this.containerLayoutImage = root.findViewById(app.R.id.containerLayoutImage);
        this.imageView = root.findViewById(app.R.id.imageView);
        this.webView = root.findViewById(app.R.id.webView);
        setRootTag(root);
    }

    public static FragmentTermsAndConditionsWebViewBinding bind(View root) {
        return new FragmentTermsAndConditionsWebViewBinding(null, root);
    }

    public static FragmentTermsAndConditionsWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching, yet the parent still supplies layout
        // params for the root. The attachToParent flag is then honoured by the explicit addView
        // below.
        View root = inflater.inflate(app.R.layout.fragment_terms_and_conditions_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermsAndConditionsWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

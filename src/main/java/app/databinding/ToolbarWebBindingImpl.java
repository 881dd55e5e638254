package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of R.layout.toolbar_web (the product web view screen): its views looked up by id; content is the toolbar's
 * own view.
 */
public class ToolbarWebBindingImpl extends ToolbarWebBinding {

    public ToolbarWebBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (LinearLayout) root,
            root.findViewById(app.R.id.closeButton),
            root.findViewById(app.R.id.container),
            ToolbarBinding.bind(root.findViewById(app.R.id.toolbar)),
            root.findViewById(app.R.id.toolbar),
            root.findViewById(app.R.id.webView));
        setRootTag(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_zendesk_web_view (root tagged layout/fragment_zendesk_web_view_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentZendeskWebViewBinding extends A1.j_2 {

    public FragmentZendeskWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

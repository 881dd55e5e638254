package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_product_detail_web_view (root tagged layout/fragment_product_detail_web_view_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentProductDetailWebViewBinding extends A1.j_2 {

    public FragmentProductDetailWebViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

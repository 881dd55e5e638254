package bindings;

import android.view.View;

/**
 * Data binding of R.layout.view_error (root tagged layout/view_error_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class ViewErrorBinding extends A1.j_2 {

    public ViewErrorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

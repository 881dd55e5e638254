package bindings;

import android.view.View;

/**
 * Data binding of R.layout.layout_progress (root tagged layout/layout_progress_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class LayoutProgressBinding extends A1.j_2 {

    public LayoutProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

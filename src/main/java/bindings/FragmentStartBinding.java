package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_start (root tagged layout/fragment_start_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentStartBinding extends A1.j_2 {

    public FragmentStartBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}

package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_more (root tagged layout/fragment_more_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentMoreBinding extends A1.j_2 {

    public FragmentMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

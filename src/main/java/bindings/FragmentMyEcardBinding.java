package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_my_ecard (root tagged layout/fragment_my_ecard_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentMyEcardBinding extends A1.j_2 {

    public FragmentMyEcardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_guest (root tagged layout/fragment_guest_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentGuestBinding extends A1.j_2 {

    public FragmentGuestBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

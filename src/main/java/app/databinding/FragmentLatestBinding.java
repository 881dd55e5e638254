package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_latest (root tagged layout/fragment_latest_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentLatestBinding extends A1.j_2 {

    public FragmentLatestBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

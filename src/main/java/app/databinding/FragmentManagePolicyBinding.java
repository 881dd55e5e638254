package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_manage_policy (root tagged layout/fragment_manage_policy_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentManagePolicyBinding extends A1.j_2 {

    public FragmentManagePolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

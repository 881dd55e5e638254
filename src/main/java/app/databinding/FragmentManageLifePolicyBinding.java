package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_manage_life_policy (root tagged layout/fragment_manage_life_policy_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentManageLifePolicyBinding extends A1.j_2 {

    public FragmentManageLifePolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_my_policy (root tagged layout/fragment_my_policy_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentMyPolicyBinding extends A1.j_2 {

    public FragmentMyPolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

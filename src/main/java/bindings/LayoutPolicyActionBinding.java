package bindings;

import android.view.View;

/**
 * Data binding of R.layout.layout_policy_action (root tagged layout/layout_policy_action_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class LayoutPolicyActionBinding extends A1.j_2 {

    public LayoutPolicyActionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}

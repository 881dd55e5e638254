package bindings;

import android.view.View;

/**
 * Data binding of R.layout.item_active_policy (root tagged layout/item_active_policy_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class ItemActivePolicyBinding extends A1.j_2 {

    public ItemActivePolicyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

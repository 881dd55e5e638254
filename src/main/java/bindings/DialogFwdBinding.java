package bindings;

import android.view.View;

/**
 * Data binding of R.layout.dialog_fwd (root tagged layout/dialog_fwd_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class DialogFwdBinding extends A1.j_2 {

    public DialogFwdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

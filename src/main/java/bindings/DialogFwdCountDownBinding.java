package bindings;

import android.view.View;

/**
 * Data binding of R.layout.dialog_fwd_count_down (root tagged layout/dialog_fwd_count_down_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class DialogFwdCountDownBinding extends A1.j_2 {

    public DialogFwdCountDownBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_sing_pass_login (root tagged layout/fragment_sing_pass_login_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentSingPassLoginBinding extends A1.j_2 {

    public FragmentSingPassLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

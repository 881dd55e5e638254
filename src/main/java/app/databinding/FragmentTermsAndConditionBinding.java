package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_terms_and_condition (root tagged layout/fragment_terms_and_condition_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentTermsAndConditionBinding extends A1.j_2 {

    public FragmentTermsAndConditionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_saved_card (root tagged layout/fragment_saved_card_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentSavedCardBinding extends A1.j_2 {

    public FragmentSavedCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

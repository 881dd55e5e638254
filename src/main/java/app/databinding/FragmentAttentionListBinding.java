package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_attention_list (root tagged layout/fragment_attention_list_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentAttentionListBinding extends A1.j_2 {

    public FragmentAttentionListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

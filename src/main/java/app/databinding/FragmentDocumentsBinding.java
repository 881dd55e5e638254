package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_documents (root tagged layout/fragment_documents_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentDocumentsBinding extends A1.j_2 {

    public FragmentDocumentsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

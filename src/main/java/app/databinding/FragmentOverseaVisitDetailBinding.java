package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_oversea_visit_detail (root tagged layout/fragment_oversea_visit_detail_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentOverseaVisitDetailBinding extends A1.j_2 {

    public FragmentOverseaVisitDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

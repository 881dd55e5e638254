package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_rate_consultation (root tagged layout/fragment_rate_consultation_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class RateConsultationBinding extends A1.j_2 {

    public RateConsultationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

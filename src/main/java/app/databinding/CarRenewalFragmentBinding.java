package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.car_renewal_fragment (root tagged layout/car_renewal_fragment_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class CarRenewalFragmentBinding extends A1.j_2 {

    public CarRenewalFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

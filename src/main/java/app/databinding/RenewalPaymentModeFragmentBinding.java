package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.renewal_payment_mode_fragment (root tagged layout/renewal_payment_mode_fragment_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class RenewalPaymentModeFragmentBinding extends A1.j_2 {

    public RenewalPaymentModeFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

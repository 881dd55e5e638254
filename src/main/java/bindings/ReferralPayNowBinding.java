package bindings;

import android.view.View;

/**
 * Data binding of R.layout.fragment_referral_pay_now (root tagged layout/fragment_referral_pay_now_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class ReferralPayNowBinding extends A1.j_2 {

    public ReferralPayNowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}

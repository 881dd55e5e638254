package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_referral (root tagged layout/fragment_referral_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentReferralBinding extends A1.j_2 {

    public FragmentReferralBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_referral_history (root tagged layout/fragment_referral_history_0): holds no variables and binds no
 * expressions; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentReferralHistoryBinding extends A1.j_2 {

    public FragmentReferralHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        s(root);
    }
}

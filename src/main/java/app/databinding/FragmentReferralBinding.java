package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_referral (root tagged layout/fragment_referral_0): the referral screen's frame; the
 * screen sets its view model as filterOption. DataBinderMapperImpl builds it for that layout.
 */
public class FragmentReferralBinding extends FilterSheetBinding {

    public FragmentReferralBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null);
        setRootTag(root);
    }

    public static FragmentReferralBinding bind(View root) {
        return new FragmentReferralBinding(null, root);
    }

    @Override
    public void setFilterOption(app.referral.ReferralViewModel filterOption) {
        this.filterOption = filterOption;
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_referral_history (root tagged layout/fragment_referral_history_0): the referral
 * history list's views looked up by id; DataBinderMapperImpl builds it for that layout.
 */
public class FragmentReferralHistoryBinding extends ListSectionBinding {

    public FragmentReferralHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null,
            root.findViewById(app.R.id.iconView),
            root.findViewById(app.R.id.itemLayout),
            root.findViewById(app.R.id.itemList));
        setRootTag(root);
    }

    @Override
    public void setCategory(app.referral.history.ReferralHistoryViewModel category) {
        this.category = category;
    }
}

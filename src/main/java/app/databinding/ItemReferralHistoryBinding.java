/*
 * Binds one referral history row. The constructor finds the four texts and the failure icon by id
 * once, and inflate builds a row and wraps it in a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data binding of R.layout.item_referral_history (root tagged layout/item_referral_history_0): a referral history row
 * (pay day, purchase date, status, reward, failure icon); DataBinderMapperImpl builds it for that layout.
 */
public class ItemReferralHistoryBinding extends A1.j_2 {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final ImageView ivFailed;

    public ItemReferralHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.firstText = root.findViewById(app.R.id.firstText);
        this.secondText = root.findViewById(app.R.id.secondText);
        this.thirdText = root.findViewById(app.R.id.thirdText);
        this.fourthText = root.findViewById(app.R.id.fourthText);
        this.ivFailed = root.findViewById(app.R.id.ivFailed);
        setRootTag(root);
    }

    public static ItemReferralHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached even when attachToParent is true, so parent can supply
        // layout params while the single addView below does the attaching.
        View root = inflater.inflate(app.R.layout.item_referral_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The row is wrapped directly with a null binding component, since this class has no bind
        // method to delegate to.
        return new ItemReferralHistoryBinding(null, root);
    }
}

/*
 * Binds the insured-person referral row: the constructor looks up the icon, label and action
 * button by id and tags the root, and bind wraps an already inflated root with no binding
 * component.
 */
package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_my_referral_insured_person: its views looked up by id.
 */
public class FragmentMyReferralInsuredPersonBinding extends A1.j_2 {
    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * A view missing from root leaves its field null.
     */
    public FragmentMyReferralInsuredPersonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(app.R.id.icon);
        this.label = root.findViewById(app.R.id.label);
        this.actionButton = root.findViewById(app.R.id.actionButton);
        setRootTag(root);
    }

    public static FragmentMyReferralInsuredPersonBinding bind(View root) {
        return new FragmentMyReferralInsuredPersonBinding(null, root);
    }
}

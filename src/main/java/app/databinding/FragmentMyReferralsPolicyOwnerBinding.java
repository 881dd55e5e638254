/*
 * Binds the policy owner's referral screen: inflate builds the view tree and bind wraps an
 * existing root, and both end in the constructor, which fills one final field per view id and tags
 * the root. The referral is held as a plain Object through getReferral and setReferral, and
 * nothing here copies it into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_my_referrals_policy_owner: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentMyReferralsPolicyOwnerBinding extends A1.j_2 {
    public final android.widget.LinearLayout rowOne;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout card;
    public final android.widget.ImageView qrImage;
    public final android.widget.LinearLayout llSetup;
    public final android.widget.LinearLayout panelOne;
    public final android.widget.LinearLayout panelTwo;
    public final android.view.View divider;
    public final android.widget.TextView footerText;
    public final com.google.android.material.button.MaterialButton shareButton;
    private Object referral;

    public FragmentMyReferralsPolicyOwnerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rowOne = root.findViewById(app.R.id.rowOne);
        this.titleText = root.findViewById(app.R.id.titleText);
        this.card = root.findViewById(app.R.id.card);
        this.qrImage = root.findViewById(app.R.id.qrImage);
        this.llSetup = root.findViewById(app.R.id.llSetup);
        this.panelOne = root.findViewById(app.R.id.panelOne);
        this.panelTwo = root.findViewById(app.R.id.panelTwo);
        this.divider = root.findViewById(app.R.id.divider);
        this.footerText = root.findViewById(app.R.id.footerText);
        this.shareButton = root.findViewById(app.R.id.shareButton);
        setRootTag(root);
    }

    public static FragmentMyReferralsPolicyOwnerBinding bind(View root) {
        return new FragmentMyReferralsPolicyOwnerBinding(null, root);
    }

    /**
     * Inflation never attaches through the inflater. With attachToRoot false the returned root is
     * the layout's own view, which is added to parent only when asked, and parent must not be null
     * in that case.
     */
    public static FragmentMyReferralsPolicyOwnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_my_referrals_policy_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyReferralsPolicyOwnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getReferral() {
        return referral;
    }

    /**
     * Replaces the held referral with no rebind; passing null clears it.
     */
    public void setReferral(Object referral) {
        this.referral = referral;
    }
}

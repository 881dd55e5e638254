/*
 * View binding for the claim-submitted screen. bind looks up the back button, title and submit
 * button once by id and keeps the root, which getRoot hands back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of R.layout.fragment_claim_submitted: the back button, the message and the done button. */
public final class FragmentClaimSubmittedBinding implements androidx.viewbinding.ViewBinding {
    private final View root;
    public final ImageView backButton;
    public final TextView titleView;
    public final Button submitButton;

    /**
     * There is no null check, so bind(null) fails at the first findViewById. Ids absent from the
     * layout leave their field null.
     */
    private FragmentClaimSubmittedBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(app.R.id.backButton);
        this.titleView = root.findViewById(app.R.id.titleView);
        this.submitButton = root.findViewById(app.R.id.submitButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentClaimSubmittedBinding bind(View root) {
        return new FragmentClaimSubmittedBinding(root);
    }
}

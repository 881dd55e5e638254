package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

/**
 * View binding of R.layout.fragment_update_policy (change of payment frequency): the policy name and number, the
 * premium, the frequency picker's ComposeView, the close image and the submit button.
 */
public final class FragmentUpdatePolicyBinding implements androidx.viewbinding.ViewBinding {
    private final View root;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView titleText;
    public final ComposeView composeView;
    public final Button button;

    private FragmentUpdatePolicyBinding(View root) {
        this.root = root;
        this.imageView = root.findViewById(app.R.id.imageView);
        this.subtitleText = root.findViewById(app.R.id.subtitleText);
        this.footerText = root.findViewById(app.R.id.footerText);
        this.titleText = root.findViewById(app.R.id.titleText);
        this.composeView = root.findViewById(app.R.id.composeView);
        this.button = root.findViewById(app.R.id.button);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentUpdatePolicyBinding bind(View root) {
        return new FragmentUpdatePolicyBinding(root);
    }
}

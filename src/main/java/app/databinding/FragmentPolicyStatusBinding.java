/*
 * Plain view binding for the policy-status screen: bind is the only way to build it, wrapping an
 * already inflated root and looking up the six views once by id, and getRoot returns that same
 * root. It holds no variables and has no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of R.layout.fragment_policy_status: the status image and animation, the status title and message, and
 * the done and home buttons.
 */
public final class FragmentPolicyStatusBinding implements androidx.viewbinding.ViewBinding {
    private final View root;
    public final ImageView imagePolicy;
    public final LottieAnimationView ivIcon;
    public final TextView textPolicyStatus;
    public final TextView textPolicyStatusMsg;
    public final Button buttonDone;
    public final Button buttonHome;

    /**
     * Private so every instance comes through bind. An id the layout lacks leaves that field null,
     * and the view under ivIcon must be a LottieAnimationView or the assignment throws
     * ClassCastException.
     */
    private FragmentPolicyStatusBinding(View root) {
        this.root = root;
        this.imagePolicy = root.findViewById(app.R.id.imagePolicy);
        this.ivIcon = root.findViewById(app.R.id.ivIcon);
        this.textPolicyStatus = root.findViewById(app.R.id.textPolicyStatus);
        this.textPolicyStatusMsg = root.findViewById(app.R.id.textPolicyStatusMsg);
        this.buttonDone = root.findViewById(app.R.id.buttonDone);
        this.buttonHome = root.findViewById(app.R.id.buttonHome);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentPolicyStatusBinding bind(View root) {
        return new FragmentPolicyStatusBinding(root);
    }
}

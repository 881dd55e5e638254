/*
 * Abstract base for a pop-up binding with primary and secondary buttons, a close image button, a
 * Lottie animation, an icon, and title and subtitle texts. The constructor keeps each view in a
 * final field. inflate builds the concrete PlayerControlsBinding over a freshly inflated
 * fwd_pop_up view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonsBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;
    public final ImageButton buttonX;
    public final LottieAnimationView mAnimationView;
    public final FrameLayout buttonsContainer;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, MaterialButton secondaryButton, ImageButton buttonX,
        LottieAnimationView mAnimationView, FrameLayout buttonsContainer, ImageView icon,
        TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonX = buttonX;
        this.mAnimationView = mAnimationView;
        this.buttonsContainer = buttonsContainer;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** Inflates R.layout.fwd_pop_up, the layout this binding is made for. */
    public static LottieButtonsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a view hierarchy. The binding component passed is null.
        return new PlayerControlsBinding(null, inflater.inflate(app.R.layout.fwd_pop_up, null, false));
    }
}

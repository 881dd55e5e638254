/*
 * Base binding for a loading screen. It keeps two images, a progress bar, a title text and a body
 * text, plus a mutable PolicyViewModel. setViewModel() is left to subclasses; in
 * ProgressScrollBinding it stores the model and marks the title for rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import app.doctor.PolicyViewModel;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ProgressBar progress;
    public final TextView titleText;
    public final TextView bodyText;
    /**
     * Starts null. ProgressScrollBinding.executeBindings() reads it and leaves the message null when it is null.
     */
    public PolicyViewModel viewModel;

    /**
     * Stores the two images, the progress bar and the two texts once ViewDataBinding has been set
     * up.
     */
    public ProgressBaseBinding(Object pBindingComponent, View pRoot, int pLocalFieldCount, FrameLayout pLoaderLayout, ImageView pLeftImage, ImageView pRightImage, NestedScrollView pNestedScroll, ProgressBar pProgress, TextView pTitleText, TextView pBodyText, TextView pTitleTwo) {
        super(pBindingComponent, pRoot, pLocalFieldCount);
        this.leftImage = pLeftImage;
        this.rightImage = pRightImage;
        this.progress = pProgress;
        this.titleText = pTitleText;
        this.bodyText = pBodyText;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setViewModel(PolicyViewModel viewModel);

}

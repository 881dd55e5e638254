/*
 * Exposes only the MultiListenerMotionLayout of a walkthrough page as a data-binding base class.
 * The constructor also receives six guidelines, a dots indicator and three ImageFilterViews that
 * it does not keep. Both inflate() overloads go through DataBindingUtil for
 * fragment_walkthrough_manage_policy, so the concrete binding is whatever the registered mapper
 * returns for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class MotionLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final com.belrelin.codigo.widgets.MultiListenerMotionLayout motionLayout;
    static {
        ZERO = 0;
    }
    public MotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline temp0
        , androidx.constraintlayout.widget.Guideline temp1
        , androidx.constraintlayout.widget.Guideline imageViewBadge2Offset
        , androidx.constraintlayout.widget.Guideline imageViewBadgeOffset
        , androidx.constraintlayout.widget.Guideline imageViewAutoOffset
        , androidx.constraintlayout.widget.Guideline imageViewBawahOffset
        , com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotsIndicator
        , androidx.constraintlayout.utils.widget.ImageFilterView imageViewBawahHomepage
        , androidx.constraintlayout.utils.widget.ImageFilterView imageViewAutoGluten
        , com.belrelin.codigo.widgets.MultiListenerMotionLayout motionLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView imageViewBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout = motionLayout;
    }

    /** Inflates R.layout.fragment_walkthrough_manage_policy, the layout this binding is made for. */
    public static MotionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the view is added to root. When
        // attachToRoot is false, root is used only for layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_walkthrough_manage_policy, root, attachToRoot);
    }

    public static MotionLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the inflated root stays detached and its layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }
}

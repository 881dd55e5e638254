package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that OnboardingMotionBinding binds.
 */
public abstract class BaseOnboardingBinding extends A1.ViewDataBinding {
    public final androidx.constraintlayout.widget.Guideline onboardingMotionView;
    public final androidx.constraintlayout.widget.Guideline onboardingMotionView2;
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    public final androidx.constraintlayout.widget.Guideline onboardingMotionView4;
    public final androidx.constraintlayout.widget.Guideline onboardingMotionView1;
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator onboardingMotionView10;
    public final androidx.constraintlayout.utils.widget.ImageFilterView onboardingMotionView7;
    public final androidx.constraintlayout.utils.widget.ImageFilterView onboardingMotionView8;
    public final com.belrelin.codigo.widgets.MultiListenerMotionLayout view0;
    public final androidx.constraintlayout.utils.widget.ImageFilterView onboardingMotionView9;

    protected BaseOnboardingBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Guideline onboardingMotionView, androidx.constraintlayout.widget.Guideline onboardingMotionView2, androidx.constraintlayout.widget.Guideline leftGuideline, androidx.constraintlayout.widget.Guideline onboardingMotionView4, androidx.constraintlayout.widget.Guideline onboardingMotionView1, androidx.constraintlayout.widget.Guideline rightGuideline, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator onboardingMotionView10, androidx.constraintlayout.utils.widget.ImageFilterView onboardingMotionView7, androidx.constraintlayout.utils.widget.ImageFilterView onboardingMotionView8, com.belrelin.codigo.widgets.MultiListenerMotionLayout view0, androidx.constraintlayout.utils.widget.ImageFilterView onboardingMotionView9) {
        super(bindingComponent, root, localFieldCount);
        this.onboardingMotionView = onboardingMotionView;
        this.onboardingMotionView2 = onboardingMotionView2;
        this.leftGuideline = leftGuideline;
        this.onboardingMotionView4 = onboardingMotionView4;
        this.onboardingMotionView1 = onboardingMotionView1;
        this.rightGuideline = rightGuideline;
        this.onboardingMotionView10 = onboardingMotionView10;
        this.onboardingMotionView7 = onboardingMotionView7;
        this.onboardingMotionView8 = onboardingMotionView8;
        this.view0 = view0;
        this.onboardingMotionView9 = onboardingMotionView9;
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding of R.layout.fragment_walk_through_background (root tagged layout/fragment_walk_through_background_0), as the screen reads it: a
 * OnboardingBinding whose views are looked up by id. Included layouts have no binding here (null).
 */
public class FragmentWalkThroughBackgroundBinding extends app.databinding.OnboardingBinding {

    public FragmentWalkThroughBackgroundBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) root.findViewById(app.R.id.nextButton),
                (androidx.constraintlayout.widget.Guideline) root.findViewById(app.R.id.guideline),
                (androidx.constraintlayout.widget.Guideline) root.findViewById(app.R.id.guideline2),
                (android.widget.ImageView) root.findViewById(app.R.id.logoImage),
                (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) root.findViewById(app.R.id.dotsIndicator),
                (android.widget.TextSwitcher) root.findViewById(app.R.id.titleSwitcher),
                (android.widget.TextSwitcher) root.findViewById(app.R.id.subtitleSwitcher),
                (androidx.viewpager.widget.ViewPager) root.findViewById(app.R.id.pager));
        setRootTag(root);
    }
}

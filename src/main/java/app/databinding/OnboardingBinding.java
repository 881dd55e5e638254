/*
 * Data-binding base for a walk-through screen with a pager, a worm dots indicator, title and
 * subtitle text switchers, a logo and a next button. The constructor keeps those six views and
 * drops the two guidelines. inflate() builds the binding for the background layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import A1.j_2;

public abstract class OnboardingBinding extends j_2 {
    public static final int DEFAULT_STATE;
    public final WormDotsIndicator dotsIndicator;
    public final ImageView logoImage;
    public final MaterialButton nextButton;
    public final ViewPager pager;
    public final TextSwitcher subtitleSwitcher;
    public final TextSwitcher titleSwitcher;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Neither guideline is stored; in ConstraintLayout, guidelines only position other views. The
     * arguments after them must stay in the order logoImage, dotsIndicator, titleSwitcher,
     * subtitleSwitcher, pager.
     */
    public OnboardingBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton nextButton, Guideline guideline, Guideline guideline2, ImageView logoImage, WormDotsIndicator dotsIndicator, TextSwitcher titleSwitcher, TextSwitcher subtitleSwitcher, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.logoImage = logoImage;
        this.dotsIndicator = dotsIndicator;
        this.titleSwitcher = titleSwitcher;
        this.subtitleSwitcher = subtitleSwitcher;
        this.pager = pager;
    }

    /** Inflates R.layout.fragment_walk_through_background, the layout this binding is made for. */
    public static OnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_walk_through_background, root, attachToRoot);
    }
}

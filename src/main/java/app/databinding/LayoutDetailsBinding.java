package app.databinding;

import android.view.View;

/**
 * View binding of a details layout: a summary part and the details part that replaces it (SwitchClickListener's
 * "show details" action hides the one and shows the other).
 */
public final class LayoutDetailsBinding implements s2.a_2 {
    public final View rootView;
    public final View summaryLayout;
    public final View detailsLayout;

    public LayoutDetailsBinding(View rootView, View summaryLayout, View detailsLayout) {
        this.rootView = rootView;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
    }
}

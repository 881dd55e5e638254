package app.databinding;

import android.view.View;

import s2.a_2;

/**
 * View binding of an included layout: holds the included layout's root view.
 */
public final class ToolbarBinding implements a_2 {
    public final View rootView;
    /** The toolbar's close button (null where the included toolbar has none). */
    public final View closeButton;

    private ToolbarBinding(View rootView) {
        this.rootView = rootView;
        this.closeButton = rootView.findViewById(app.R.id.closeButton);
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding(rootView);
    }
}

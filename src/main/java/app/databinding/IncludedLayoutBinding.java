package app.databinding;

import android.view.View;

import s2.a_2;

/**
 * View binding of an included layout: holds the included layout's root view.
 */
public final class IncludedLayoutBinding implements a_2 {
    public final View rootView;

    private IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding(rootView);
    }
}

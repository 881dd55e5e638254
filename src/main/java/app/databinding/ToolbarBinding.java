package app.databinding;

import android.view.View;

import s2.a_2;

/**
 * View binding of an included layout: holds the included layout's root view.
 */
public final class ToolbarBinding implements a_2 {
    public final View rootView;

    private ToolbarBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding(rootView);
    }
}

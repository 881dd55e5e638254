package app.databinding;

import android.view.View;

import s2.a_2;

/**
 * View binding of an included layout: holds the included layout's root view.
 */
public final class FooterBinding2 implements a_2 {
    public final View rootView;

    private FooterBinding2(View rootView) {
        this.rootView = rootView;
    }

    public static FooterBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FooterBinding2(rootView);
    }
}

package app.databinding;

import android.view.View;

import s2.a_2;

/**
 * View binding of an included layout: holds the included layout's root view.
 */
public final class CardHeaderBinding implements a_2 {
    public final View rootView;

    private CardHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    public static CardHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CardHeaderBinding(rootView);
    }
}

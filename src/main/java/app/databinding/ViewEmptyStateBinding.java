/*
 * Wraps one existing view: bind stores it as rootView without inflating or looking anything up,
 * and the first constructor argument is ignored.
 */
package app.databinding;

import android.view.View;

import s2.a_2;

public final class ViewEmptyStateBinding implements a_2 {
    public final View rootView;

    private ViewEmptyStateBinding(View view, View rootView) {
        this.rootView = rootView;
    }

    public static ViewEmptyStateBinding bind(View view) {
        return new ViewEmptyStateBinding(view, view);
    }
}

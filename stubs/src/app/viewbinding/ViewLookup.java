// Stand-in for androidx.viewbinding.ViewBindings (the child view finder) under a renamed name.
package app.viewbinding;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}

// Stand-in for androidx.viewbinding.ViewBindings under a renamed package; a is findChildViewById.
package s2;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}

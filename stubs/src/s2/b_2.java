// Stand-in for androidx.viewbinding.ViewBindings (the child view finder) under its obfuscated name.
package s2;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}

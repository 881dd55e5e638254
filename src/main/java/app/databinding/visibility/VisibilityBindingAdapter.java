package app.databinding.visibility;

import android.view.View;

/**
 * Binding adapter: shows the view, or hides it (gone).
 */
public final class VisibilityBindingAdapter {
    private VisibilityBindingAdapter() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Pads the view by the window insets: bottom inset to bottom padding, side insets to start/end
 * padding. The constructor ignores its navigation view argument, so the listener holds no state.
 */
package app.ui.nav;

import android.view.View;

import app.view.ViewInsets;
import app.view.ViewSupport;
import app.widget.ClickActivateHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavInsetsListener implements ClickActivateHandler.ItemCallbacks {

    public BottomNavInsetsListener(final BottomNavigationView bnv) {
    }

    // Adds the bottom inset to the bottom padding and the side insets to start/end padding, mirrored for RTL.
    @Override
    public final ViewInsets onApplyWindowInsets(final View view, final ViewInsets windowInsets, final ClickActivateHandler.SelectionOptions padding) {
        // Adds to the passed padding object itself, so its fields carry the sum forward to the
        // setPaddingRelative call.
        padding.bottom += windowInsets.bottom();
        final int layoutDirection = ViewSupport.Layout.getLayoutDirection(view);
        // Layout direction 1 is RTL. Example: left 10 and right 20 in RTL add 20 to start and 10
        // to end.
        final boolean isRtl = layoutDirection == 1;
        final int left = windowInsets.left();
        final int right = windowInsets.right();
        padding.start += (isRtl ? right : left);
        padding.end += (isRtl ? left : right);
        ViewSupport.Layout.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        // Returns the insets unchanged, leaving them for other views too.
        return windowInsets;
    }
}

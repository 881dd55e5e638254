package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of R.layout.bottom_nav (the main activity): the root RelativeLayout, the fragment
 * container and the bottom tabs. The layout includes no content layout, so contentBinding is null.
 */
public final class BottomNavBindingImpl extends BottomNavBinding {

    public BottomNavBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (BottomNavigationView) root.findViewById(app.R.id.bottomNavigation),
                null,
                (FrameLayout) root.findViewById(app.R.id.fragment_container),
                (RelativeLayout) root);
        setRootTag(root);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that PlaceholderBinding2 binds.
 */
public abstract class Toolbar2 extends androidx.databinding.ViewDataBinding {

    protected Toolbar2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

package app.databinding;

import android.view.View;

/**
 * Data binding base of the layout that ViewEmptyPromoBindingImpl binds.
 */
public abstract class ViewEmptyPromoBinding extends androidx.databinding.ViewDataBinding {

    protected ViewEmptyPromoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

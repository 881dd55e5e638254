package app.databinding;

import android.view.View;

/**
 * Data binding of the card footer layout (card_footer), which declares no variables.
 */
public abstract class CardFooterBinding extends androidx.databinding.ViewDataBinding {

    protected CardFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

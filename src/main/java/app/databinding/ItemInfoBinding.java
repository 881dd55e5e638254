/*
 * Abstract base for a binding with an icon and two text views. Its constructor forwards only the
 * component, the root and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemInfoBinding extends androidx.databinding.ViewDataBinding {

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView infoLabelIcon, TextView infoLabelText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

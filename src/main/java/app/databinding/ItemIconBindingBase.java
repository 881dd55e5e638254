/*
 * Abstract data-binding base that forwards the component, root and index to ViewDataBinding and
 * keeps neither the image nor the label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBindingBase extends ViewDataBinding {

    public ItemIconBindingBase(Object bindingComponent, View view, int sDefaultIndex, ImageView imageView, TextView labelText) {
        super(bindingComponent, view, sDefaultIndex);
    }
}

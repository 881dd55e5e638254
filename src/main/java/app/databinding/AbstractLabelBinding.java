/*
 * Base for a label row's data binding; of the three views its subclass passes in, only the
 * TextView is kept, as label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final TextView label;

    public AbstractLabelBinding(Object bindingComponent, View root, int localFieldCount, View view2, ImageView imageView, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}

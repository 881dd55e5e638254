/*
 * Data-binding base for a caption row. The constructor accepts three views but keeps only the
 * TextView, as label. inflate() hands the item_topic_category layout to DataBindingUtil, which
 * returns the generated binding for that layout typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCaptionBinding extends ViewDataBinding {

    public static final int DIRTY_FLAGS = 0;

    public final TextView label;

    /**
     * view2 and imageView are taken only to fill their places in the fixed argument order and are
     * not stored.
     */
    public AbstractCaptionBinding(Object bindingComponent, View root, int localFieldCount, View view2, ImageView imageView, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

  /** Inflates R.layout.item_topic_category, the layout this binding is made for. */
  public static AbstractCaptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_topic_category, root, attachToRoot);
  }
}

/*
 * Abstract base whose constructor accepts an icon, an arrow and a label but stores none of them,
 * forwarding only the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
  public IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, ImageView arrowView, TextView label) {
    super(bindingComponent, root, localFieldCount);
  }
}

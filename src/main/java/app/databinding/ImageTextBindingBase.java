/*
 * Abstract data binding base that forwards the component, root and field count to ViewDataBinding
 * and declares no view fields or variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBindingBase extends androidx.databinding.ViewDataBinding {

  public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView icon,
      TextView label) {
    super(bindingComponent, root, localFieldCount);
  }
}

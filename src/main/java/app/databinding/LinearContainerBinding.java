/*
 * Base data binding that receives two images, a label and a container, and exposes only the
 * container LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Only the last argument is stored.
   */
  public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView edit, ImageView image, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

}

/*
 * Abstract data binding base for a layout with a LinearLayout container and a TextView label, both
 * fixed at construction, plus a mutable callback field that concrete bindings assign through
 * setCallback.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CallbackButtonBindingBase extends androidx.databinding.ViewDataBinding {

  public Pe.a_2<kotlin.Unit> callback;

  public final LinearLayout container;

  public final TextView label;

  public CallbackButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, TextView text,
      TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setCallback(Pe.a_2<kotlin.Unit> callback);
}

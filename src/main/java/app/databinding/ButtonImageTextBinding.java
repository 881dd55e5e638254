/*
 * Abstract data-binding base that CardBindingImpl extends. Its constructor receives a button, an
 * image view and three text views, and it forwards the component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageTextBinding extends ViewDataBinding {


  public ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView imageView, TextView titleView, TextView shortText,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

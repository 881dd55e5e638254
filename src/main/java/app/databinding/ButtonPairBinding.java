/*
 * Abstract data-binding base that ButtonPairBindingImpl extends. Its constructor receives two
 * buttons, two plain views, a title text and a content LinearLayout, and it forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {


  public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, View firstCard, View secondCard,
      TextView titleView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract binding base whose constructor accepts a box view and three text views but hands only
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeTextBinding extends ViewDataBinding {
  public ItemThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View box, TextView text, TextView textText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

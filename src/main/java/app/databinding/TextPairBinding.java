/*
 * Abstract data-binding base holding a title and a subtitle string that TextPairBindingImpl binds
 * to two text views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public String subtitleText;

  public String titleText;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract data-binding base holding a title string, an icon drawable and a subtitle string as
 * public fields for a subclass to bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawableTextBinding extends ViewDataBinding {
  public String titleText;

  public Drawable icon;

  public String subtitleText;

  public DrawableTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

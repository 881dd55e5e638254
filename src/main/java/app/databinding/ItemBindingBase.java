/*
 * Base binding exposing an icon ImageView and a title TextView. Its static helpers inflate the
 * item layout through DataBindingUtil, which returns this binding tied to the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    public static final int NO_ID = 0;

    /**
     * Keeps the two views as final fields; the rest goes to ViewDataBinding.
     */
    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

  /** Inflates R.layout.item_locate_menu, the layout this binding is made for. */
  public static ItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_locate_menu, root, attachToRoot);
  }

  /**
   * No parent and not attached, so the inflated root gets no layout params from a parent.
   */
  public static ItemBindingBase inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

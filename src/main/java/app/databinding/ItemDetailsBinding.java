package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.ListViewModel;

/**
 * Base for the item details binding. toolbarInclude is a nested binding for an included layout.
 */
public abstract class ItemDetailsBinding extends A1.j_2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  public ListViewModel mViewModel;

  public final CallbackButtonBindingBase toolbarInclude;

  public final ImageView closeImage;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * subTitle is stored as subtitleText. Subclasses must pass views in this parameter order.
   */
  public ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallbackButtonBindingBase toolbarInclude, ImageView closeImage, ImageView logoImage,
      RelativeLayout mainContent, TextView titleText, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subTitle;
  }

  public abstract void setViewModel(ListViewModel viewModel);
}

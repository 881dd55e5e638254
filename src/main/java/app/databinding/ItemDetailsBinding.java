/*
 * Abstract binding for a notification detail screen. It keeps a toolbar include, close and logo
 * images and title and subtitle texts, plus a view model set through the abstract setViewModel().
 * Three getters expose the title, subtitle and logo views under other names. inflate() builds the
 * concrete binding over a freshly inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ViewStateHandlingEither;

public abstract class ItemDetailsBinding extends A1.j_2 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewStateHandlingEither<?> mViewModel;

  public final CallbackButtonBindingBase toolbarInclude;

  public final ImageView closeImage;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallbackButtonBindingBase toolbarInclude, ImageView closeImage, ImageView logoImage,
      RelativeLayout mainContent, TextView titleText, TextView subTitle) {
    // mainContent is accepted but not stored, and subTitle becomes subtitleText.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subTitle;
  }

  public abstract void setViewModel(ViewStateHandlingEither<?> viewModel);

  public ViewStateHandlingEither<?> getViewModel() {
    return mViewModel;
  }

  /** The notification's title, under the name the detail observer reads. */
  public TextView getTvTitle() {
    return titleText;
  }

  /** The notification's description, under the name the detail observer reads. */
  public TextView getTvDescription() {
    return subtitleText;
  }

  /** The notification's image, under the name the detail observer reads. */
  public ImageView getIvNotification() {
    return logoImage;
  }

  public static ItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(app.R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    // The concrete binding is built directly from root with no binding component.
    return new FragmentNotificationDetailBinding(null, root);
  }
}

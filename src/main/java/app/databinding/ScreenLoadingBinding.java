/*
 * View binding for a CoordinatorLayout screen with two text buttons, header and side icons, a
 * progress bar and titles. bind() looks up nine child views in a fixed order and builds the
 * binding only when all of them are found. The first missing view ends the search and is reported
 * by its resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class ScreenLoadingBinding implements s2.a_2 {
  public final TextView buttonText;

  public final TextView secondButtonText;

  public final ImageView headerImage;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ProgressBar progressBar;

  public final TextView smallTitle;

  /**
   * Seven views are kept in fields. rootView, scrollView and titleText are checked by bind() but
   * not stored.
   */
  private ScreenLoadingBinding(CoordinatorLayout rootView, TextView buttonText,
      TextView secondButtonText, ImageView headerImage, ImageView leftIcon, ImageView rightIcon,
      NestedScrollView scrollView, ProgressBar progressBar, TextView smallTitle,
      TextView titleText) {
    this.buttonText = buttonText;
    this.secondButtonText = secondButtonText;
    this.headerImage = headerImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.smallTitle = smallTitle;
  }

  public static ScreenLoadingBinding bind(View rootView) {
    // each lookup keeps its id so that a missing view can be reported by name
    int id;
    // Every null check breaks out of this labeled block. The code after the block therefore runs
    // only for a missing view, with id still holding the failed lookup.
    missingId: {
      id = R.id.buttonText;
      // findChildViewById searches the descendants of rootView. A view of another class under this
      // id throws ClassCastException at the cast.
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.secondButtonText;
      TextView secondButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondButtonText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.leftIcon_0229;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon_022a;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.scrollView_035e;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progressBar_03a1;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      TextView smallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.scroll_footer;
      // The view found under scroll_footer is passed as the titleText argument.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws before the binding is built.
      return new ScreenLoadingBinding((CoordinatorLayout) rootView, buttonText, secondButtonText,
          headerImage, leftIcon, rightIcon, scrollView, progressBar, smallTitle, titleText);
    }
    // Example: if smallTitle is absent, the first seven lookups succeed and id holds
    // R.id.smallTitle. The exception message is then the fixed prefix followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a LinearLayout-rooted card layout. bind looks up nine child views by id, fails
 * fast on the first one absent, and wraps the found views in a binding that exposes six of them
 * and the root. There is no inflate method here, so a caller inflates the layout itself and passes
 * its root view to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class CardComposeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton button;

  public final ComposeView composeView;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Private, so instances come only from bind. Card, divider and footerTL are taken but not kept,
   * so they are only required to exist.
   */
  private CardComposeBinding(LinearLayout rootView, MaterialButton button,
      ComposeView composeView, CardView card, View divider,
      ImageView imageView, TextView titleText, TextView footerTL,
      TextView subtitleText, TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.composeView = composeView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in a fixed order and stops at the first miss. If both composeView and footerTL were
   * absent, id would still hold R.id.composeView when the block is left, so that is the name
   * reported.
   */
  public static CardComposeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it
    // wanted; only a full run reaches the return inside it.
    missingId: {
      id = R.id.button_00af;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.card_011e;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider_0140;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.payment_web_toolbar;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText_0564;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footerTL;
      TextView footerTL = ViewBindings.findChildViewById(rootView, id);
      if (footerTL == null) {
        break missingId;
      }

      id = R.id.subtitleText_0611;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText_0612;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // even when every child is found.
      return new CardComposeBinding((LinearLayout) rootView, button, composeView, card, divider,
          imageView, titleText, footerTL, subtitleText, footerText);
    }
    // Reached only through a break; the numeric id is turned into its resource name, which the
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

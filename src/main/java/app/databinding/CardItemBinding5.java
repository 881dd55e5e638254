package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

/**
 * ViewBinding layer holding references to views from a layout.
 */
public final class CardItemBinding5 implements a_2 {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout rootLayout;

  private CardItemBinding5(@NonNull final LinearLayout rootView, @NonNull final MaterialButton actionButton,
      @NonNull final CardView cardCardView, @NonNull final TextView titleText,
      @NonNull final ImageView iconImage, @NonNull final TextView subtitleText,
      @NonNull final TextView descriptionText, @NonNull final TextView valueText,
      @NonNull final TextView priceText, @NonNull final TextView dateText,
      @NonNull final LinearLayout rootLayout) {
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CardItemBinding5 bind(@NonNull final View rootView) {
    // Holds the id being looked up; after a break it identifies the missing view.
    int id;
    // Any break jumps past this block to the error path, so the return inside is reached only when
    // every view was found.
    missingId: {
      id = R.id.actionButton_0093;
      // findChildViewById searches the root's children and returns null when none has the id; the
      // cast then fixes the expected view type.
      final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_011e;
      final CardView cardCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCardView == null) {
        break missingId;
      }

      id = R.id.titleText_0175;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.payment_web_toolbar;
      final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText_056a;
      final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerTL;
      final TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.valueText_05d4;
      final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subtitleText_0611;
      final TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footerText_0612;
      final TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.rootLayout_0679;
      final LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root passed to bind() must be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new CardItemBinding5((LinearLayout) rootView, actionButton, cardCardView, titleText,
          iconImage, subtitleText, descriptionText, valueText, priceText, dateText, rootLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which id in
    // which package is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; a layout lacking any of the ten
    // ids fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

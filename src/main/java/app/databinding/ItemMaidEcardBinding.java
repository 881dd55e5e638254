/*
 * Looks up a card layout's views by id and holds them for the screen that shows the card. inflate
 * inflates item_maid_ecard and checks every required id in a fixed order. It then either passes
 * all found views to the private constructor or throws on the first absent one. The constructor
 * keeps a subset as fields and also stores several of the same objects under second names, so each
 * alias and its original field point to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class ItemMaidEcardBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns; rootLayout holds the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView centerIconView;

  @NonNull
  public final RelativeLayout separatorFIntLine2;

  @NonNull
  public final RelativeLayout separatorFloatline;

  @NonNull
  public final RelativeLayout separatorFloatline3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uninstallDateText;

  @NonNull
  public final TextView uninstallReasonText;

  @NonNull
  public final TextView uninstallTypeText;

  @NonNull
  public final TextView usageValueText;

  @NonNull
  public final TextView validityValueText;

  @NonNull
  public final TextView versionValueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  // The card's views under the names its screen (MyEcardMaidFragment) reads.
  public final LinearLayout rootLayout;
  /**
   * icon is the same ImageView as centerIconView, so a change made through either name shows on
   * that one view.
   */
  public final ImageView icon;
  /**
   * The three containers alias separatorFIntLine2, separatorFloatline and separatorFloatline3, in
   * that order.
   */
  public final RelativeLayout leftContainer;
  public final RelativeLayout centerContainer;
  public final RelativeLayout rightContainer;
  /**
   * The three separators alias topDivider, middleDivider and bottomDivider, in that order.
   */
  public final View separatorOne;
  public final View separatorTwo;
  public final View separatorThree;
  /**
   * priceText is validityValueText, countText is uninstallDateText, dateText is usageValueText,
   * labelText is uninstallTypeText and valueText is versionValueText, as assigned in the
   * constructor.
   */
  public final TextView priceText;
  /**
   * subtitleText is the only alias whose view has no other field here; it comes from the
   * subtitleText_0509 lookup.
   */
  public final TextView subtitleText;
  public final TextView countText;
  public final TextView dateText;
  public final TextView labelText;
  public final TextView valueText;

  private ItemMaidEcardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView centerIconView, @NonNull ImageView leftIconView,
      @NonNull ImageView rightDotsStart, @NonNull ImageView rightIconView,
      @NonNull TextView descriptionText, @NonNull TextView fursatValueText,
      @NonNull TextView fursatsValueText, @NonNull TextView lengthValueText,
      @NonNull TextView remainingLabelText, @NonNull TextView remainingValueText,
      @NonNull LinearLayout remainingValueTrailingIconLayout,
      @NonNull RelativeLayout separatorFIntLine, @NonNull RelativeLayout separatorFIntLine2,
      @NonNull RelativeLayout separatorFloatline, @NonNull RelativeLayout separatorFloatline2,
      @NonNull RelativeLayout separatorFloatline3, @NonNull TextView titleText,
      @NonNull TextView uninstallDateText, @NonNull TextView subtitleText,
      @NonNull TextView uninstallReasonText, @NonNull TextView captionText,
      @NonNull TextView hintText, @NonNull TextView uninstallTypeText,
      @NonNull TextView noteText, @NonNull TextView usageValueText,
      @NonNull TextView validityValueText, @NonNull TextView versionValueText,
      @NonNull TextView statusText, @NonNull TextView summaryText,
      @NonNull TextView detailText, @NonNull TextView footerText,
      @NonNull View topDivider, @NonNull View middleDivider,
      @NonNull View lowerDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.centerIconView = centerIconView;
    this.separatorFIntLine2 = separatorFIntLine2;
    this.separatorFloatline = separatorFloatline;
    this.separatorFloatline3 = separatorFloatline3;
    this.titleText = titleText;
    this.uninstallDateText = uninstallDateText;
    this.uninstallReasonText = uninstallReasonText;
    this.uninstallTypeText = uninstallTypeText;
    this.usageValueText = usageValueText;
    this.validityValueText = validityValueText;
    this.versionValueText = versionValueText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    // Each assignment from here on copies a reference already taken from a parameter, so an alias
    // can never hold a different view than its original.
    this.rootLayout = rootView;
    this.icon = centerIconView;
    this.leftContainer = separatorFIntLine2;
    this.centerContainer = separatorFloatline;
    this.rightContainer = separatorFloatline3;
    this.separatorOne = topDivider;
    this.separatorTwo = middleDivider;
    this.separatorThree = bottomDivider;
    this.priceText = validityValueText;
    this.subtitleText = subtitleText;
    this.countText = uninstallDateText;
    this.dateText = usageValueText;
    this.labelText = uninstallTypeText;
    this.valueText = versionValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaidEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is used only to build layout parameters. attachToRoot is false, so the caller
    // adds the returned root to a parent itself. The root must be a LinearLayout, because the
    // constructor call casts it.
    View root = inflater.inflate(R.layout.item_maid_ecard, parent, false);
    // Holds the id of the first view found absent. It is read only after a break, because the
    // block otherwise ends in a return.
    int id;
    // Labelled block used as a single exit: each failed lookup records its id and breaks out,
    // skipping the constructor call.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one. For example, with both card_011f and topDivider absent, the message names
      // card_011f.
      CardView card = ViewBindings.findChildViewById(root, R.id.card_011f);
      if (card == null) {
        id = R.id.card_011f;
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class throws a ClassCastException instead of
      // reaching the null check.
      ImageView centerIconView = ViewBindings.findChildViewById(root, R.id.centerIconView);
      if (centerIconView == null) {
        id = R.id.centerIconView;
        break missingId;
      }

      ImageView leftIconView = ViewBindings.findChildViewById(root, R.id.leftIconView);
      if (leftIconView == null) {
        id = R.id.leftIconView;
        break missingId;
      }

      ImageView rightDotsStart = ViewBindings.findChildViewById(root, R.id.rightDotsStart);
      if (rightDotsStart == null) {
        id = R.id.rightDotsStart;
        break missingId;
      }

      ImageView rightIconView = ViewBindings.findChildViewById(root, R.id.rightIconView);
      if (rightIconView == null) {
        id = R.id.rightIconView;
        break missingId;
      }

      TextView descriptionText = ViewBindings.findChildViewById(root, R.id.descriptionText_02a2);
      if (descriptionText == null) {
        id = R.id.descriptionText_02a2;
        break missingId;
      }

      TextView fursatValueText = ViewBindings.findChildViewById(root, R.id.fursatValueText);
      if (fursatValueText == null) {
        id = R.id.fursatValueText;
        break missingId;
      }

      TextView fursatsValueText = ViewBindings.findChildViewById(root, R.id.fursatsValueText);
      if (fursatsValueText == null) {
        id = R.id.fursatsValueText;
        break missingId;
      }

      TextView lengthValueText = ViewBindings.findChildViewById(root, R.id.lengthValueText);
      if (lengthValueText == null) {
        id = R.id.lengthValueText;
        break missingId;
      }

      TextView remainingLabelText = ViewBindings.findChildViewById(root, R.id.remainingLabelText);
      if (remainingLabelText == null) {
        id = R.id.remainingLabelText;
        break missingId;
      }

      TextView remainingValueText = ViewBindings.findChildViewById(root, R.id.remainingValueText);
      if (remainingValueText == null) {
        id = R.id.remainingValueText;
        break missingId;
      }

      LinearLayout remainingValueTrailingIconLayout = ViewBindings.findChildViewById(root, R.id.remainingValueTrailingIconLayout);
      if (remainingValueTrailingIconLayout == null) {
        id = R.id.remainingValueTrailingIconLayout;
        break missingId;
      }

      RelativeLayout separatorFIntLine = ViewBindings.findChildViewById(root, R.id.separatorFIntLine);
      if (separatorFIntLine == null) {
        id = R.id.separatorFIntLine;
        break missingId;
      }

      RelativeLayout separatorFIntLine2 = ViewBindings.findChildViewById(root, R.id.separatorFIntLine2);
      if (separatorFIntLine2 == null) {
        id = R.id.separatorFIntLine2;
        break missingId;
      }

      RelativeLayout separatorFloatline = ViewBindings.findChildViewById(root, R.id.separatorFloatline);
      if (separatorFloatline == null) {
        id = R.id.separatorFloatline;
        break missingId;
      }

      RelativeLayout separatorFloatline2 = ViewBindings.findChildViewById(root, R.id.separatorFloatline2);
      if (separatorFloatline2 == null) {
        id = R.id.separatorFloatline2;
        break missingId;
      }

      RelativeLayout separatorFloatline3 = ViewBindings.findChildViewById(root, R.id.separatorFloatline3);
      if (separatorFloatline3 == null) {
        id = R.id.separatorFloatline3;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(root, R.id.titleText_0506);
      if (titleText == null) {
        id = R.id.titleText_0506;
        break missingId;
      }

      TextView uninstallDateText = ViewBindings.findChildViewById(root, R.id.uninstallDateText);
      if (uninstallDateText == null) {
        id = R.id.uninstallDateText;
        break missingId;
      }

      TextView subtitleText = ViewBindings.findChildViewById(root, R.id.subtitleText_0509);
      if (subtitleText == null) {
        id = R.id.subtitleText_0509;
        break missingId;
      }

      TextView uninstallReasonText = ViewBindings.findChildViewById(root, R.id.uninstallReasonText);
      if (uninstallReasonText == null) {
        id = R.id.uninstallReasonText;
        break missingId;
      }

      TextView captionText = ViewBindings.findChildViewById(root, R.id.captionText_0510);
      if (captionText == null) {
        id = R.id.captionText_0510;
        break missingId;
      }

      TextView hintText = ViewBindings.findChildViewById(root, R.id.hintText_0596);
      if (hintText == null) {
        id = R.id.hintText_0596;
        break missingId;
      }

      TextView uninstallTypeText = ViewBindings.findChildViewById(root, R.id.uninstallTypeText);
      if (uninstallTypeText == null) {
        id = R.id.uninstallTypeText;
        break missingId;
      }

      TextView noteText = ViewBindings.findChildViewById(root, R.id.noteText);
      if (noteText == null) {
        id = R.id.noteText;
        break missingId;
      }

      // After construction this view is also reachable as dateText.
      TextView usageValueText = ViewBindings.findChildViewById(root, R.id.usageValueText);
      if (usageValueText == null) {
        id = R.id.usageValueText;
        break missingId;
      }

      TextView validityValueText = ViewBindings.findChildViewById(root, R.id.validityValueText);
      if (validityValueText == null) {
        id = R.id.validityValueText;
        break missingId;
      }

      TextView versionValueText = ViewBindings.findChildViewById(root, R.id.versionValueText);
      if (versionValueText == null) {
        id = R.id.versionValueText;
        break missingId;
      }

      TextView statusText = ViewBindings.findChildViewById(root, R.id.statusText_05f9);
      if (statusText == null) {
        id = R.id.statusText_05f9;
        break missingId;
      }

      TextView summaryText = ViewBindings.findChildViewById(root, R.id.summaryText_051a);
      if (summaryText == null) {
        id = R.id.summaryText_051a;
        break missingId;
      }

      TextView detailText = ViewBindings.findChildViewById(root, R.id.detailText_0661);
      if (detailText == null) {
        id = R.id.detailText_0661;
        break missingId;
      }

      TextView footerText = ViewBindings.findChildViewById(root, R.id.footerText_066d);
      if (footerText == null) {
        id = R.id.footerText_066d;
        break missingId;
      }

      // The four View lookups accept any View subclass, so only the presence of the id is checked
      // for them.
      View topDivider = ViewBindings.findChildViewById(root, R.id.topDivider);
      if (topDivider == null) {
        id = R.id.topDivider;
        break missingId;
      }

      View middleDivider = ViewBindings.findChildViewById(root, R.id.middleDivider);
      if (middleDivider == null) {
        id = R.id.middleDivider;
        break missingId;
      }

      // lowerDivider is required like the other three dividers, so inflation fails if the layout
      // drops it.
      View lowerDivider = ViewBindings.findChildViewById(root, R.id.lowerDivider);
      if (lowerDivider == null) {
        id = R.id.lowerDivider;
        break missingId;
      }

      View bottomDivider = ViewBindings.findChildViewById(root, R.id.bottomDivider);
      if (bottomDivider == null) {
        id = R.id.bottomDivider;
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the private
      // constructor, where views of the same type can be swapped without a compile error.
      return new ItemMaidEcardBinding((LinearLayout) root, card, centerIconView, leftIconView,
          rightDotsStart, rightIconView, descriptionText, fursatValueText, fursatsValueText,
          lengthValueText, remainingLabelText, remainingValueText, remainingValueTrailingIconLayout,
          separatorFIntLine, separatorFIntLine2, separatorFloatline, separatorFloatline2,
          separatorFloatline3, titleText, uninstallDateText, subtitleText, uninstallReasonText,
          captionText, hintText, uninstallTypeText, noteText, usageValueText, validityValueText,
          versionValueText, statusText, summaryText, detailText, footerText, topDivider,
          middleDivider, lowerDivider, bottomDivider);
    }
    // getResourceName turns the id into its full package:type/entry name. The message therefore
    // ends with something like id/centerIconView rather than a raw number.
    String missingId = root.getResources().getResourceName(id);
    // An absent view fails inflation at once with a NullPointerException, instead of leaving a
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

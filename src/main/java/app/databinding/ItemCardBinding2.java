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

/**
 * Binds a card layout whose root is a LinearLayout. inflate resolves every listed child and stops
 * at the first one missing, so each public field is non-null once an instance exists.
 */
public final class ItemCardBinding2 implements ViewBinding {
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
  public final ImageView icon;
  public final RelativeLayout leftContainer;
  public final RelativeLayout centerContainer;
  public final RelativeLayout rightContainer;
  public final View separatorOne;
  public final View separatorTwo;
  public final View separatorThree;
  public final TextView priceText;
  public final TextView subtitleText;
  public final TextView countText;
  public final TextView dateText;
  public final TextView labelText;
  public final TextView valueText;

  /**
   * Takes every view that inflate resolved but stores only some of them as fields. The rest are
   * required to exist in the layout and are not kept.
   */
  private ItemCardBinding2(@NonNull LinearLayout rootView, @NonNull CardView card,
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
    // getRoot returns this exact view, so it must be the root that inflate created.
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

  /**
   * parent may be null. With attachToRoot false the view is never added to parent, so the caller
   * must add getRoot() itself.
   */
  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The cast in the final return assumes the layout's root element is a LinearLayout. Any other
    // root type throws ClassCastException there.
    View root = inflater.inflate(2131558564, parent, false);
    int id;
    // Each lookup records the ID it is checking and breaks out of this labeled block on the first
    // null. Only that first missing view is reported.
    missingId: {
      // Lookups search the views below root. Their fixed order decides which ID is reported when
      // several views are missing.
      CardView card = ViewBindings.findChildViewById(root, 2131362079);
      if (card == null) {
        id = 2131362079;
        break missingId;
      }

      ImageView centerIconView = ViewBindings.findChildViewById(root, 2131362339);
      if (centerIconView == null) {
        id = 2131362339;
        break missingId;
      }

      ImageView leftIconView = ViewBindings.findChildViewById(root, 2131362371);
      if (leftIconView == null) {
        id = 2131362371;
        break missingId;
      }

      ImageView rightDotsStart = ViewBindings.findChildViewById(root, 2131362383);
      if (rightDotsStart == null) {
        id = 2131362383;
        break missingId;
      }

      ImageView rightIconView = ViewBindings.findChildViewById(root, 2131362405);
      if (rightIconView == null) {
        id = 2131362405;
        break missingId;
      }

      TextView descriptionText = ViewBindings.findChildViewById(root, 2131362466);
      if (descriptionText == null) {
        id = 2131362466;
        break missingId;
      }

      TextView fursatValueText = ViewBindings.findChildViewById(root, 2131362470);
      if (fursatValueText == null) {
        id = 2131362470;
        break missingId;
      }

      TextView fursatsValueText = ViewBindings.findChildViewById(root, 2131362471);
      if (fursatsValueText == null) {
        id = 2131362471;
        break missingId;
      }

      TextView lengthValueText = ViewBindings.findChildViewById(root, 2131362464);
      if (lengthValueText == null) {
        id = 2131362464;
        break missingId;
      }

      TextView remainingLabelText = ViewBindings.findChildViewById(root, 2131362474);
      if (remainingLabelText == null) {
        id = 2131362474;
        break missingId;
      }

      TextView remainingValueText = ViewBindings.findChildViewById(root, 2131362475);
      if (remainingValueText == null) {
        id = 2131362475;
        break missingId;
      }

      LinearLayout remainingValueTrailingIconLayout = ViewBindings.findChildViewById(root, 2131362494);
      if (remainingValueTrailingIconLayout == null) {
        id = 2131362494;
        break missingId;
      }

      RelativeLayout separatorFIntLine = ViewBindings.findChildViewById(root, 2131362774);
      if (separatorFIntLine == null) {
        id = 2131362774;
        break missingId;
      }

      RelativeLayout separatorFIntLine2 = ViewBindings.findChildViewById(root, 2131362778);
      if (separatorFIntLine2 == null) {
        id = 2131362778;
        break missingId;
      }

      RelativeLayout separatorFloatline = ViewBindings.findChildViewById(root, 2131362780);
      if (separatorFloatline == null) {
        id = 2131362780;
        break missingId;
      }

      RelativeLayout separatorFloatline2 = ViewBindings.findChildViewById(root, 2131362787);
      if (separatorFloatline2 == null) {
        id = 2131362787;
        break missingId;
      }

      RelativeLayout separatorFloatline3 = ViewBindings.findChildViewById(root, 2131362789);
      if (separatorFloatline3 == null) {
        id = 2131362789;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(root, 2131363078);
      if (titleText == null) {
        id = 2131363078;
        break missingId;
      }

      TextView uninstallDateText = ViewBindings.findChildViewById(root, 2131363170);
      if (uninstallDateText == null) {
        id = 2131363170;
        break missingId;
      }

      TextView subtitleText = ViewBindings.findChildViewById(root, 2131363081);
      if (subtitleText == null) {
        id = 2131363081;
        break missingId;
      }

      TextView uninstallReasonText = ViewBindings.findChildViewById(root, 2131363209);
      if (uninstallReasonText == null) {
        id = 2131363209;
        break missingId;
      }

      TextView captionText = ViewBindings.findChildViewById(root, 2131363088);
      if (captionText == null) {
        id = 2131363088;
        break missingId;
      }

      TextView hintText = ViewBindings.findChildViewById(root, 2131363222);
      if (hintText == null) {
        id = 2131363222;
        break missingId;
      }

      TextView uninstallTypeText = ViewBindings.findChildViewById(root, 2131363223);
      if (uninstallTypeText == null) {
        id = 2131363223;
        break missingId;
      }

      TextView noteText = ViewBindings.findChildViewById(root, 2131363090);
      if (noteText == null) {
        id = 2131363090;
        break missingId;
      }

      TextView usageValueText = ViewBindings.findChildViewById(root, 2131363091);
      if (usageValueText == null) {
        id = 2131363091;
        break missingId;
      }

      TextView validityValueText = ViewBindings.findChildViewById(root, 2131363299);
      if (validityValueText == null) {
        id = 2131363299;
        break missingId;
      }

      TextView versionValueText = ViewBindings.findChildViewById(root, 2131363305);
      if (versionValueText == null) {
        id = 2131363305;
        break missingId;
      }

      TextView statusText = ViewBindings.findChildViewById(root, 2131363321);
      if (statusText == null) {
        id = 2131363321;
        break missingId;
      }

      TextView summaryText = ViewBindings.findChildViewById(root, 2131363098);
      if (summaryText == null) {
        id = 2131363098;
        break missingId;
      }

      TextView detailText = ViewBindings.findChildViewById(root, 2131363425);
      if (detailText == null) {
        id = 2131363425;
        break missingId;
      }

      TextView footerText = ViewBindings.findChildViewById(root, 2131363437);
      if (footerText == null) {
        id = 2131363437;
        break missingId;
      }

      View topDivider = ViewBindings.findChildViewById(root, 2131363507);
      if (topDivider == null) {
        id = 2131363507;
        break missingId;
      }

      View middleDivider = ViewBindings.findChildViewById(root, 2131363509);
      if (middleDivider == null) {
        id = 2131363509;
        break missingId;
      }

      View lowerDivider = ViewBindings.findChildViewById(root, 2131363515);
      if (lowerDivider == null) {
        id = 2131363515;
        break missingId;
      }

      View bottomDivider = ViewBindings.findChildViewById(root, 2131363516);
      if (bottomDivider == null) {
        id = 2131363516;
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null. A new view must be added both to
      // the lookup chain and at the matching constructor parameter position.
      return new ItemCardBinding2((LinearLayout) root, card, centerIconView, leftIconView,
          rightDotsStart, rightIconView, descriptionText, fursatValueText, fursatsValueText,
          lengthValueText, remainingLabelText, remainingValueText, remainingValueTrailingIconLayout,
          separatorFIntLine, separatorFIntLine2, separatorFloatline, separatorFloatline2,
          separatorFloatline3, titleText, uninstallDateText, subtitleText, uninstallReasonText,
          captionText, hintText, uninstallTypeText, noteText, usageValueText, validityValueText,
          versionValueText, statusText, summaryText, detailText, footerText, topDivider,
          middleDivider, lowerDivider, bottomDivider);
    }
    // Reached only through break, so id holds the first missing view's ID. getResourceName throws
    // Resources.NotFoundException if that ID has no resource entry.
    String missingId = root.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

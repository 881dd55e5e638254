/*
 * Binds an already-inflated view tree, rooted at a RelativeLayout, into buttons, toggles, text,
 * frames and two nested bindings for the header and footer containers. bind walks fifteen ids in a
 * fixed order. Any absent view breaks out of the labelled block and produces a
 * NullPointerException naming that id. The header container is bound with CardHeaderBinding.bind
 * and the footer through A1.j_2.bind, and both results are stored alongside the plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding2 implements s2.a_2 {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton stopButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ToggleButton favoriteToggle;

  @NonNull
  public final ToggleButton muteToggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardHeaderBinding cardHeaderBinding;

  @NonNull
  public final CardFooterBinding cardFooterBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private and called only from bind. Arguments are matched by position, not name: bind's
   * avatarArt becomes playButton, and its list becomes favoriteToggle.
   */
  private PlayerControlsBinding2(@NonNull final RelativeLayout rootView,
      @NonNull final LottieAnimationView animationView, @NonNull final ImageButton playButton,
      @NonNull final ImageButton stopButton, @NonNull final ImageButton moreButton,
      @NonNull final EditText searchField, @NonNull final ImageView avatar,
      @NonNull final LinearLayout contentRow, @NonNull final FrameLayout headerFrame,
      @NonNull final FrameLayout footerFrame, @NonNull final ToggleButton favoriteToggle,
      @NonNull final ToggleButton muteToggle, @NonNull final TextView titleText,
      @NonNull final CardHeaderBinding cardHeaderBinding,
      @NonNull final CardFooterBinding cardFooterBinding,
      @NonNull final RelativeLayout rootLayout) {
    this.playButton = playButton;
    this.stopButton = stopButton;
    this.moreButton = moreButton;
    this.searchField = searchField;
    this.avatar = avatar;
    this.contentRow = contentRow;
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.favoriteToggle = favoriteToggle;
    this.muteToggle = muteToggle;
    this.titleText = titleText;
    this.cardHeaderBinding = cardHeaderBinding;
    this.cardFooterBinding = cardFooterBinding;
    this.rootLayout = rootLayout;
  }

  /**
   * Unlike the inflate methods of the other bindings here, this takes a view that already exists
   * and only looks up its children; rootView must be a RelativeLayout, since the final constructor
   * call casts it to one.
   */
  @NonNull
  public static PlayerControlsBinding2 bind(@NonNull final View rootView) {
    // Set before each lookup, so on a break it holds the id that was not found. For example, an
    // absent R.id.powerButton leaves id there, and the exception names it.
    int id;
    missingId: {
      id = R.id.atv;
      final var animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.avatarArt;
      final var avatarArt = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (avatarArt == null) {
        break missingId;
      }
      id = R.id.bg;
      final var infoIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }
      id = R.id.deviceNameField;
      final var deviceNameField = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deviceNameField == null) {
        break missingId;
      }
      id = R.id.editText;
      final var editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.image;
      final var headerDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      final var linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout2;
      final var linearLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.linearLayout3;
      final var linearLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }
      id = R.id.toggleButton;
      final var list = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.powerButton;
      final var powerButton = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }
      id = R.id.textView;
      final var textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // Fetched as a plain View because it is handed to CardHeaderBinding.bind instead of being
      // stored directly.
      id = R.id.topContainer;
      final var topContainerView = ViewBindings.findChildViewById(rootView, id);
      if (topContainerView == null) {
        break missingId;
      }
      // Bound before the bottomContainer lookup, so an exception from this call stops bind before
      // any later id is checked.
      final var topContainer = CardHeaderBinding.bind(topContainerView);
      id = R.id.bottomContainer;
      final var bottomContainerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerView == null) {
        break missingId;
      }
      // The footer is built through A1.j_2.bind with layout card_footer and a null binding component
      // instead of a bind method; the result is cast to CardFooterBinding.
      final var bottomContainer = (CardFooterBinding) A1.j_2.bind(null, bottomContainerView, R.layout.card_footer);
      // Looked up after both nested bindings are built, so their bind calls have already run even
      // when this view turns out to be absent.
      id = R.id.rootLayout;
      final var rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // The cast requires the bound root itself to be a RelativeLayout, separate from the
      // rootLayout child looked up just before.
      return new PlayerControlsBinding2((RelativeLayout) rootView, animationView, avatarArt,
          infoIcon, deviceNameField, editText, headerDivider, linearLayout, linearLayout2,
          linearLayout3, list, powerButton, textView, topContainer, bottomContainer, rootLayout);
    }
    // Only a break reaches here; getResourceName turns the failing id into its resource name for
    // the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

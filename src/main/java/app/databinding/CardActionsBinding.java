/*
 * Holds typed references to a card row's two icons, two MaterialButtons, a divider and four text
 * views, and inflates that layout through DataBindingUtil. A concrete subclass finds the inflated
 * views and passes them to the constructor by position. The last three fields hold views that are
 * already exposed under other names; they are not separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardActionsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  /** The promo-code row's names for three of the views above: the quota label, its separator and its icon. */
  public final TextView tvQuotaLabel;
  public final View stone;
  public final ImageView imageView3;

  /**
   * Arguments arrive in a different order from the field declarations: buttons first, then icons,
   * the card, the divider and the texts. Subclasses must pass them in exactly this order, because
   * the types alone cannot catch two swapped ImageViews or TextViews. The MaterialCardView
   * argument is not stored in any field.
   */
  public CardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, ImageView leftIcon,
      ImageView rightIcon, MaterialCardView root, View divider, TextView titleText,
      TextView subtitleText, TextView valueText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryButton = primaryButton;
    this.divider = divider;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    // These three assignments reuse the same instances as subtitleText, divider and leftIcon. A
    // change made through either name reaches the same view.
    this.tvQuotaLabel = subtitleText;
    this.stone = divider;
    this.imageView3 = leftIcon;
  }


  /** Inflates R.layout.item_discover_product, the layout this binding is made for. */
  public static CardActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding class registered for the layout, typed here as
    // this base class. When attachToRoot is true, the inflated view is also added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_discover_product, root, attachToRoot);
  }
}

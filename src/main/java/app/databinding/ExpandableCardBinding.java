/*
 * Declares final references to a card's header, an expandable section, an arrow icon, an action
 * button, a content layout and nine text views. A subclass passes the views into the constructor,
 * which first hands the component, root and observed-field count to ViewDataBinding and then keeps
 * fourteen of the views. The static inflate methods delegate to DataBindingUtil, and the three
 * getters at the end return existing fields under other names, not new views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.belrelin.codigo.utils.ExpandableLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableCardBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and is
   * not copied into callers.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ExpandableCardBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final Barrier descriptionBarrier,
      @NonNull final MaterialButton actionButton, @NonNull final View borderView,
      @NonNull final ExpandableLayout expandableLayout, @NonNull final ImageView arrowIcon,
      @NonNull final ImageView iconImage, @NonNull final LinearLayout headerLayout,
      @NonNull final LinearLayout contentLayout, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView detailText,
      @NonNull final TextView valueText, @NonNull final TextView captionText,
      @NonNull final TextView priceText, @NonNull final TextView dateText,
      @NonNull final TextView statusText, @NonNull final TextView extraText) {
    // ViewDataBinding is set up first; each final field below is assigned once and never changes
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.expandableLayout = expandableLayout;
    this.arrowIcon = arrowIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  /** Inflates R.layout.item_locate, the layout this binding is made for. */
  public static ExpandableCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the view is not added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.item_locate, root, attachToRoot);
  }

  public static ExpandableCardBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  // The location row reads its phone row and its third and fourth opening-hours lines (after
  // detailText and valueText) under these names.
  public LinearLayout getPhoneNumberLayout() {
    // Returns the contentLayout reference itself, so changes made through either name affect the
    // same view.
    return contentLayout;
  }

  public TextView getTvOpeningHours3() {
    // Returns the same TextView object as the captionText field.
    return captionText;
  }

  public TextView getTvOpeningHours4() {
    // Returns the same TextView object as the priceText field.
    return priceText;
  }
}

/*
 * Abstract base for the card layout; it keeps eight of the fourteen views given to its constructor
 * as public fields. Its inflate builds the layout itself and wraps it in CardBinding2, whose
 * private constructor supplies the views in the order this constructor expects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView footerView;

  public final TextView dateView;

  public final TextView badgeView;

  static {
    NONE = 0;
  }

  public CardBaseBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, ImageView iconView, ImageView badgeIconView, ImageView footerIconView,
      ImageView footerImageView, LinearLayout infoLayout, TextView subtitleView,
      TextView captionView, TextView titleView, TextView labelView, TextView valueView,
      TextView noteView, TextView hintView, TextView footerView) {
    super(bindingComponent, root, localFieldCount);
    // Only eight of the views become fields.
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.footerView = footerView;
    // dateView takes the noteView argument and badgeView takes the hintView argument, so here the
    // field names differ from the parameter names.
    this.dateView = noteView;
    this.badgeView = hintView;
  }

  /** Inflates R.layout.fragment_my_ecard, the layout this binding is made for (as CardBinding2). */
  public static CardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates with the parent so the root's layout params resolve, but never lets the inflater
    // attach. The view is added by hand only when attachToRoot is true and root is non-null, so a
    // null root leaves it detached.
    View view = inflater.inflate(app.R.layout.fragment_my_ecard, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new CardBinding2(null, view);
  }
}

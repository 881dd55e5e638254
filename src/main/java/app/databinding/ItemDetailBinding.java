/*
 * View binding for a LinearLayout item that looks up eight required child views by id and keeps
 * references to a button, an image and three text views. bind either returns a binding with every
 * lookup satisfied or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

import com.belrelin.codigo.R;
import com.google.android.material.button.MaterialButton;

public final class ItemDetailBinding implements a_2 {
  public final MaterialButton button;

  public final ImageView imageView;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView detailView;

  private ItemDetailBinding(LinearLayout rootView, MaterialButton button,
      CardView imageCard, ImageView imageView, TextView titleView,
      TextView metaView, TextView labelView, TextView valueView,
      TextView detailView) {
    this.button = button;
    this.imageView = imageView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.detailView = detailView;
  }

  /**
   * Lookups run in a fixed order, and each one sets id before searching. When a lookup fails and
   * the block is left, id holds the id of that first missing view. ViewBindings.findChildViewById
   * searches the views below rootView, not rootView itself.
   */
  public static ItemDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.heading_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.meta_view;
      TextView metaView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (metaView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException; the lookups above
      // do not check its type.
      return new ItemDetailBinding((LinearLayout) rootView, button, imageCard, imageView, titleView,
          metaView, labelView, valueView, detailView);
    }
    // getResourceName turns the numeric id into its resource name for the message. Because of the
    // throw, a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

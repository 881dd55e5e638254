/*
 * Inflates the scroll layout, finds its image, button and three text views by id, and returns them
 * with the ScrollView root as final fields. inflate() never attaches the view to the given parent,
 * so the caller adds it; the parent only supplies layout parameters. Lookups stop at the first id
 * with no matching view and throw with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

/**
 * ViewBinding layer inflating and holding references to views from a layout.
 */
public final class ScrollLayoutBinding implements a_2 {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView footerView;

  private ScrollLayoutBinding(@NonNull final ScrollView rootView, @NonNull final ImageView imageView,
      @NonNull final MaterialButton actionButton, @NonNull final TextView titleView,
      @NonNull final TextView bodyView, @NonNull final TextView footerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // attachToRoot is false, so the result is the layout's own root, not the parent; a null parent
    // is allowed.
    final View rootView = inflater.inflate(R.layout.scroll_layout, parent, false);
    // Holds the id currently looked up; after a break it names the missing view.
    int id;
    // Any break skips to the error path after the block, so the return runs only when all five
    // views were found.
    missingId: {
      id = R.id.scroll_image;
      final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_action_button;
      final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      final TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      final TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.scroll_footer;
      final TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView, or this cast throws ClassCastException.
      return new ScrollLayoutBinding((ScrollView) rootView, imageView, actionButton, titleView, bodyView, footerView);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract data-binding base for a profile layout. Its one field is rootLayout, which
 * ProfileScreenBinding fills with the root view from slot 0 of its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton editButton, MaterialButton saveButton,
      MaterialButton cancelButton, MaterialButton shareButton, FrameLayout rootLayout,
      View divider1, View divider2, View divider3, View divider4, View divider5, ImageView backIcon,
      ImageView shareIcon, CircleImageView profileImage, LinearLayout overlayView,
      TextView nameLabel, TextView emailLabel, TextView phoneLabel, TextView addressLabel,
      TextView typeLabel, TextView dateLabel, TextView singleLabel) {
    // The third argument is the number of observed fields; ProfileScreenBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

/*
 * Binds a scrolling layout of an image, a button and three texts through view binding. inflate
 * resolves the five views by id in a fixed order and stops at the first missing one, throwing an
 * exception with its resource name. Otherwise it returns a binding that holds all five views and
 * the ScrollView root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ProfileScrollBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView footer;

    private ProfileScrollBinding(@NonNull ScrollView rootView, @NonNull ImageView image,
                                 @NonNull MaterialButton button, @NonNull TextView title, @NonNull TextView subtitle,
                                 @NonNull TextView footer) {
        this.rootView = rootView;
        this.image = image;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileScrollBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent) {
        // parent only supplies layout parameters. The result is not attached, so the caller adds
        // getRoot() to its hierarchy.
        View root = inflater.inflate(R.layout.profile_scroll, parent, false);
        // Set to the id that was not found on each failing path.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw below.
        missingId: {
            ImageView image = ViewBindings.findChildViewById(root, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }

            // The button must be a MaterialButton. The generic lookup casts at assignment, so a
            // different view type under this id fails with ClassCastException.
            MaterialButton button = ViewBindings.findChildViewById(root, R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }

            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            TextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
            if (subtitle == null) {
                id = R.id.subtitle;
                break missingId;
            }

            TextView footer = ViewBindings.findChildViewById(root, R.id.footer);
            if (footer == null) {
                id = R.id.footer;
                break missingId;
            }

            // The cast of root requires the top view of profile_scroll to be a ScrollView.
            return new ProfileScrollBinding((ScrollView) root, image, button, title, subtitle,
                    footer);
        }
        // Example: if image is present but button is missing, id is R.id.button and the message
        // ends with its name in package:id/button form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a scrolling layout with an icon, four texts and a RelativeLayout content area through view
 * binding. inflate looks up the six views by id in a fixed order and throws for the first one
 * missing. Otherwise it builds the binding with the ScrollView root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ScrollRelativeBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Parameter order differs from field order: icon, label, text, title, subtitle, then content.
     * inflate must pass the views in this same order.
     */
    private ScrollRelativeBinding(@NonNull ScrollView rootView, @NonNull ImageView icon,
                                  @NonNull TextView label, @NonNull TextView text,
                                  @NonNull TextView title, @NonNull TextView subtitle,
                                  @NonNull RelativeLayout content) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.label = label;
        this.text = text;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollRelativeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent) {
        // Not attached to parent; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.scroll_relative, parent, false);
        int id;
        // Each failed lookup breaks out here with id already set, skipping the return.
        missingId:
        {
            ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }

            TextView label = ViewBindings.findChildViewById(root, R.id.label);
            if (label == null) {
                id = R.id.label;
                break missingId;
            }

            TextView text = ViewBindings.findChildViewById(root, R.id.text);
            if (text == null) {
                id = R.id.text;
                break missingId;
            }

            // The view with id heading becomes the title field.
            TextView title = ViewBindings.findChildViewById(root, R.id.heading);
            if (title == null) {
                id = R.id.heading;
                break missingId;
            }

            // The view with id description is passed as subtitle, so the subtitle field holds that
            // view.
            TextView description = ViewBindings.findChildViewById(root, R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }

            // The content area is passed last, to match the constructor.
            RelativeLayout container = ViewBindings.findChildViewById(root, R.id.content);
            if (container == null) {
                id = R.id.content;
                break missingId;
            }

            // The cast requires the top view of scroll_relative to be a ScrollView.
            return new ScrollRelativeBinding((ScrollView) root, icon, label, text, title,
                    description, container);
        }
        // Example: if only R.id.text is missing, icon and label pass, id becomes R.id.text, and
        // the message ends with package:id/text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

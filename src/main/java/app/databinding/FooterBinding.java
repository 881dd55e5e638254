/*
 * Binds the footer layout by looking up five child views by id, in a fixed order, under a
 * LinearLayout root. It fails on the first id that is missing. Only the back button, the submit
 * button and the caption are kept as fields, while the logo and title are checked to exist but not
 * stored. The constructor is private, so bind() is the only way to create one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrelin.codigo.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class FooterBinding implements s2.a_2 {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView captionView;
    private FooterBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton submitButton, @NonNull ImageButton backButton,
            @NonNull ImageView logoImageView, @NonNull TextView captionView,
            @NonNull TextView titleView) {
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.captionView = captionView;
    }
    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        // A lookup that returns null breaks out of this block with id still holding that view's
        // id. The code after the block runs only in that case, because success returns from inside
        // it.
        missingId: {
            id = R.id.button_footer_submit;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.button_footer_back;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.image_view_logo;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }
            id = R.id.text_view_footer_caption;
            TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }
            id = R.id.text_view_footer_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new FooterBinding((LinearLayout) rootView, submitButton, backButton,
                    logoImageView, captionView, titleView);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/button_footer_submit when the submit button is absent. It throws
        // Resources.NotFoundException for an id with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly bound footer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

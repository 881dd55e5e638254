/*
 * Checks that a LinearLayout root holds four text views (body, ul, ol and heading) in that lookup
 * order, and throws an error naming the first one missing. bind() builds a TextGroupBinding but
 * returns nothing, and the private constructor stores none of its arguments, so a call only checks
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrelin.codigo.R;
import androidx.viewbinding.ViewBindings;

public final class TextGroupBinding implements s2.a_2 {
    private TextGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewBody,
            @NonNull TextView textViewUl, @NonNull TextView textViewOl,
            @NonNull TextView textViewTitle) {
    }
    /**
     * Returns normally when all four views exist. Otherwise it throws with the missing view's
     * resource name. A root that is not a LinearLayout throws ClassCastException after the
     * lookups.
     */
    public static void bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the error.
        int id;
        // A null lookup breaks out of this block with id still set to that view's id. When all
        // four views are found, the method returns from inside the block.
        missingId: {
            id = R.id.text_view_body;
            TextView textViewBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBody == null) {
                break missingId;
            }
            id = R.id.text_view_ul;
            TextView textViewUl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewUl == null) {
                break missingId;
            }
            id = R.id.text_view_ol;
            TextView textViewOl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewOl == null) {
                break missingId;
            }
            id = R.id.text_view_heading;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            new TextGroupBinding((LinearLayout) rootView, textViewBody, textViewUl, textViewOl,
                    textViewTitle);
            return;
        }
        // Turns the id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

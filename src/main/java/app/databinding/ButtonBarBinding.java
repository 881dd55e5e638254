/*
 * Binds a constraint-layout button bar through view binding. bind() looks up four required
 * children by id in a fixed order and throws if any of them is missing. The private constructor
 * stores none of the views, so the returned object holds no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class ButtonBarBinding implements a_2 {
    private ButtonBarBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LinearLayout linearLayout, TextView textView, TextView textView2) {
    }

    /**
     * Each lookup first stores its id in i, so a null result leaves i naming the missing view. The
     * root is cast to ConstraintLayout only after every child is found.
     */
    public static ButtonBarBinding bind(View view) {
        int i = R.id.imageButton_00fc;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButton_00fc);
        if (imageButton != null) {
            i = R.id.linearLayout_02b6;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_02b6);
            if (linearLayout != null) {
                i = R.id.textView_0599;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_0599);
                if (textView != null) {
                    i = R.id.textView2_05dd;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2_05dd);
                    if (textView2 != null) {
                        return new ButtonBarBinding((ConstraintLayout) view, imageButton, linearLayout, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, a missing textView2 leaves i at
        // R.id.textView2_05dd, and the message shows that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

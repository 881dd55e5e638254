package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s2.ViewBinding;
import s2.ViewBindings;

public final class ButtonBarBinding implements ViewBinding {
    private ButtonBarBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LinearLayout linearLayout, TextView textView, TextView textView2) {
    }

    /**
     * Looks up four views in order. i always holds the id being looked up, so the exception names
     * the first missing view. A missing view throws NullPointerException rather than returning
     * null.
     */
    public static ButtonBarBinding bind(View view) {
        int i = 2131362044;
        ImageButton imageButton = (ImageButton) ViewBindings.a(view, 2131362044);
        if (imageButton != null) {
            i = 2131362486;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.a(view, 2131362486);
            if (linearLayout != null) {
                i = 2131363225;
                TextView textView = (TextView) ViewBindings.a(view, 2131363225);
                if (textView != null) {
                    i = 2131363293;
                    TextView textView2 = (TextView) ViewBindings.a(view, 2131363293);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so any other root type throws
                        // ClassCastException.
                        return new ButtonBarBinding((ConstraintLayout) view, imageButton, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

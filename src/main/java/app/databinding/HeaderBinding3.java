/*
 * Checks that a constraint-layout header contains three required children, looked up by id. bind()
 * returns nothing and the HeaderBinding3 it builds is discarded, so the call's only effect is to
 * throw when a view is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class HeaderBinding3 implements a_2 {
    private HeaderBinding3(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2) {
    }

    public static void bind(View view) {
        // i is updated before each lookup, so the exception at the end names the id that failed.
        // The root is cast to ConstraintLayout only once all three children are found.
        int i = R.id.linearLayout_02b6;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout_02b6);
        if (linearLayout != null) {
            i = R.id.textView_0599;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_0599);
            if (textView != null) {
                i = R.id.textView2_059a;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2_059a);
                if (textView2 != null) {
                    new HeaderBinding3((ConstraintLayout) view, linearLayout, textView, textView2);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

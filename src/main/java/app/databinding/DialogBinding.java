package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import s2.ViewBinding;
import s2.ViewBindings;

/**
 * View binding for a single inflated layout whose root must be a ScrollView.
 */
public final class DialogBinding implements ViewBinding {
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final TextView descriptionText;
    public final ImageView imageView;
    public final ScrollView rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    private DialogBinding(ScrollView scrollView, ImageView imageView2, MaterialButton materialButton, MaterialCheckBox materialCheckBox, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout) {
        this.rootView = scrollView;
        this.imageView = imageView2;
        this.button = materialButton;
        this.checkBox = materialCheckBox;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
    }

    public static DialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false leaves the view unattached, so the caller must add it. viewGroup only
        // supplies layout parameters and may be null.
        View inflate = layoutInflater.inflate(2131558523, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. All eight lookups must succeed, including those for views that have no field here.
        int i = 2131361910;
        ImageView imageView2 = (ImageView) ViewBindings.a(inflate, 2131361910);
        if (imageView2 != null) {
            i = 2131361958;
            MaterialButton materialButton = (MaterialButton) ViewBindings.a(inflate, 2131361958);
            if (materialButton != null) {
                i = 2131362008;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.a(inflate, 2131362008);
                if (materialCheckBox != null) {
                    i = 2131363131;
                    TextView textView = (TextView) ViewBindings.a(inflate, 2131363131);
                    if (textView != null) {
                        i = 2131363132;
                        TextView textView2 = (TextView) ViewBindings.a(inflate, 2131363132);
                        if (textView2 != null) {
                            i = 2131363186;
                            TextView textView3 = (TextView) ViewBindings.a(inflate, 2131363186);
                            if (textView3 != null) {
                                i = 2131363187;
                                TextView textView4 = (TextView) ViewBindings.a(inflate, 2131363187);
                                if (textView4 != null) {
                                    i = 2131363473;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.a(inflate, 2131363473);
                                    if (linearLayout != null) {
                                        // A root of any other type throws ClassCastException.
                                        return new DialogBinding((ScrollView) inflate, imageView2, materialButton, materialCheckBox, textView, textView2, textView3, textView4, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if i is not a resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

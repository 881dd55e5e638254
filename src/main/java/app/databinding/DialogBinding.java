/*
 * View binding for a scrollable dialog. inflate() inflates R.layout.dialog without attaching it,
 * then finds eight required children by id, each check nested inside the previous one. If all are
 * present it wraps them in a DialogBinding; otherwise it throws an exception naming the first
 * missing id. The fields expose the root ScrollView, the image, button, check box and three texts.
 * The footer text and the content layout are only checked for presence and are not kept.
 */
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

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class DialogBinding implements a_2 {
    public final MaterialButton button;
    public final MaterialCheckBox checkBox;
    public final TextView descriptionText;
    public final ImageView imageView;
    public final ScrollView rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The text arguments arrive in the order title, subtitle, then the R.id.label_text view, which
     * becomes descriptionText. textView4 and the LinearLayout are discarded.
     */
    private DialogBinding(ScrollView scrollView, ImageView imageView2, MaterialButton materialButton, MaterialCheckBox materialCheckBox, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout) {
        this.rootView = scrollView;
        this.imageView = imageView2;
        this.button = materialButton;
        this.checkBox = materialCheckBox;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
    }

    /**
     * viewGroup only supplies layout params. Because false is passed, the caller must add rootView
     * to a parent itself. The final cast requires the layout root to be a ScrollView.
     */
    public static DialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.dialog, viewGroup, false);
        // i always holds the id of the lookup about to run, so the exception at the end reports
        // the exact view that was missing.
        int i = R.id.dialog_image;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dialog_image);
        if (imageView2 != null) {
            i = R.id.dialog_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.dialog_button);
            if (materialButton != null) {
                i = R.id.dialog_check_box;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(inflate, R.id.dialog_check_box);
                if (materialCheckBox != null) {
                    i = R.id.dialog_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title);
                    if (textView != null) {
                        i = R.id.dialog_subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_subtitle);
                        if (textView2 != null) {
                            i = R.id.label_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.label_text);
                            if (textView3 != null) {
                                i = R.id.dialog_footer;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_footer);
                                if (textView4 != null) {
                                    i = R.id.dialog_content;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dialog_content);
                                    if (linearLayout != null) {
                                        return new DialogBinding((ScrollView) inflate, imageView2, materialButton, materialCheckBox, textView, textView2, textView3, textView4, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if dialog_check_box is absent, i was set to R.id.dialog_check_box just before
        // the lookup, and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

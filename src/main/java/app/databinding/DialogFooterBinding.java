/*
 * Looks up the footer views of the dialog_footer layout by id and wraps them in a holder of final
 * references. The two-argument inflate() inflates without attaching. It then checks each required
 * child in a fixed order and stops at the first one missing, throwing with that view's resource
 * name. The three-argument form calls it and adds the root to the parent itself when asked. No
 * data binding or rebinding is involved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import s2.a_2;
import androidx.viewbinding.ViewBindings;
import com.belrelin.codigo.R;

public final class DialogFooterBinding implements a_2 {

    public final LinearLayout root;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public final FrameLayout startFrame;

    public final FrameLayout endFrame;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * Private, so instances only come from inflate(), which has already checked every view for
     * null. The first TextView argument is not kept; titleView and messageView come from the
     * second and third.
     */
    private DialogFooterBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.startFrame = frameLayout;
        this.endFrame = frameLayout2;
        this.iconView = imageView;
        this.titleView = textView2;
        this.messageView = textView3;
    }

    /**
     * With attachToParent true, viewGroup must be non-null or the addView call throws; with false,
     * viewGroup is only passed on for layout parameters.
     */
    public static DialogFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DialogFooterBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.root);
        }
        return binding;
    }

    public static DialogFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned view is the layout's own root, which the
        // constructor casts to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.dialog_footer, viewGroup, false);
        // id is the id being looked up, so a missing view can be reported by name
        int id = R.id.closeButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        // Each lookup runs only after the previous one succeeded. A null at any depth skips every
        // remaining check and falls to the throw below, with id still naming that view.
        if (materialButton != null) {
            id = R.id.button_00af;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_00af);
            if (materialButton2 != null) {
                id = R.id.frameLayout_00c2;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout_00c2);
                if (frameLayout != null) {
                    id = R.id.frameLayout2_01c2;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout2_01c2);
                    if (frameLayout2 != null) {
                        id = R.id.imageView_022b;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView_022b);
                        if (imageView != null) {
                            id = R.id.textView_0500;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView_0500);
                            if (textView != null) {
                                id = R.id.textView2_05fa;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView2_05fa);
                                if (textView2 != null) {
                                    id = R.id.textView3_065e;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView3_065e);
                                    if (textView3 != null) {
                                        return new DialogFooterBinding((LinearLayout) inflate, materialButton, materialButton2, frameLayout, frameLayout2, imageView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the image view is absent, id was last
        // set to R.id.imageView_022b and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

/*
 * View binding for the dual_button layout, which is a LinearLayout root holding a cancel button
 * and a confirm button. The two-argument inflate inflates the layout without attaching it, finds
 * each button by id and builds the binding. The three-argument overload delegates to it and then
 * adds the root to the parent only when asked.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualButtonBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    private DualButtonBinding(LinearLayout rootView, MaterialButton cancelButton, MaterialButton confirmButton) {
        this.rootLayout = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static DualButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false here, so attaching is left to the three-argument overload.
        View root = layoutInflater.inflate(R.layout.dual_button, parent, false);
        // id always holds the view being looked up, so the exception below names the first id
        // whose view was missing.
        int id = R.id.cancelButton;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.cancelButton);
        if (cancelButton != null) {
            id = R.id.confirmButton;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.confirmButton);
            if (confirmButton != null) {
                return new DualButtonBinding((LinearLayout) root, cancelButton, confirmButton);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static DualButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        DualButtonBinding binding = inflate(layoutInflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(binding.rootLayout);
        }
        return binding;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}

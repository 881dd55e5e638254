/*
 * Binding for the item_form_input layout: a text field inside a TextInputLayout, leading and
 * trailing icons, two RelativeLayout containers, and label and hint texts. inflate inflates the
 * layout, adds it to the parent, then resolves eight child views in a fixed order. Each lookup is
 * nested inside the previous one's null check, so the first missing view stops the chain. The
 * binding is built only when all eight exist; otherwise a NullPointerException names the missing
 * id. The root LinearLayout and the icon container reach the constructor, but neither is kept in a
 * field.
 */
package app.databinding;

import com.belrelin.codigo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import s2.a_2;
import androidx.viewbinding.ViewBindings;

public final class FormInputBinding implements a_2 {

    public final TextInputEditText et;
    public final TextInputLayout inputLayout;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final RelativeLayout actionLayout;
    public final TextView labelText;
    public final TextView hintText;

    /**
     * The view found as iconLayout arrives as leadingIconLayout and, like rootView, is not stored,
     * while actionLayout is.
     */
    private FormInputBinding(LinearLayout rootView,
                             TextInputEditText inputText, TextInputLayout inputLayout, ImageView leadingIcon, ImageView trailingIcon, RelativeLayout leadingIconLayout, RelativeLayout actionLayout, TextView labelText, TextView hintText) {
        this.et = inputText;
        this.inputLayout = inputLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    public static FormInputBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // The layout is inflated with attachToRoot false and then added by the explicit addView
        // below. That attaches it to parent at once, so parent must be non-null, and every call
        // adds one more child.
        View root = layoutInflater.inflate(R.layout.item_form_input, parent, false);
        parent.addView(root);
        // id is updated before each lookup so the exception names the view that was missing. For
        // example, if labelText is absent, id holds R.id.labelText when the chain falls through.
        int id = R.id.inputText;
        TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.inputText);
        if (inputText != null) {
            id = R.id.inputLayout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.inputLayout);
            if (inputLayout != null) {
                id = R.id.leadingIcon;
                ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.leadingIcon);
                if (leadingIcon != null) {
                    id = R.id.trailingIcon;
                    ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.trailingIcon);
                    if (trailingIcon != null) {
                        id = R.id.iconLayout;
                        RelativeLayout iconLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.iconLayout);
                        if (iconLayout != null) {
                            id = R.id.actionLayout;
                            RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.actionLayout);
                            if (actionLayout != null) {
                                id = R.id.labelText;
                                TextView labelText = (TextView) ViewBindings.findChildViewById(root, R.id.labelText);
                                if (labelText != null) {
                                    id = R.id.hintText;
                                    TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.hintText);
                                    if (hintText != null) {
                                        return new FormInputBinding((LinearLayout) root, inputText, inputLayout, leadingIcon, trailingIcon, iconLayout, actionLayout, labelText, hintText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When this throws, the inflated root has already been added to parent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Holds the rating-and-comment form's views: the rating bar, the comment field with its
 * TextInputLayout, an error text, the submit button and an image button. getBtnOkay() and
 * getEtComment() return the same objects as submitButton and inputField. inflate() builds the view
 * itself and wraps it in InputFormBindingImpl instead of going through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.TextView errorText;
    static {
        ZERO = 0;
    }
    /**
     * ratingLayout and title are accepted but not kept as fields.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageButton
        , com.google.android.material.button.MaterialButton submitButton
        , com.google.android.material.textfield.TextInputEditText inputField
        , android.widget.LinearLayout ratingLayout
        , android.widget.RatingBar ratingBar
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView errorText
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.ratingBar = ratingBar;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }

    /** The rating screen's names for the submit button and the comment field. */
    public com.google.android.material.button.MaterialButton getBtnOkay() {
        return submitButton;
    }

    public com.google.android.material.textfield.TextInputEditText getEtComment() {
        return inputField;
    }

    /** Inflates R.layout.fragment_rate_consultation, the layout this binding is made for (as InputFormBindingImpl). */
    public static InputFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is false at this point, so the parent only supplies layout params from the
        // root element's layout_ attributes and the view is not added yet.
        View view = inflater.inflate(app.R.layout.fragment_rate_consultation, root, false);
        // The view is added only when attachToRoot is true and a parent exists. With a null parent
        // it stays detached even if attachToRoot is true.
        if (attachToRoot && root != null) root.addView(view);
        // A null binding component means no DataBindingComponent is used for this binding.
        return new InputFormBindingImpl(null, view);
    }
}

/*
 * Base for bindings of a form with three text inputs, their three TextInputLayouts, three
 * TextViews, an icon and a submit button. It also holds a ChangePasswordViewModel slot that
 * subclasses fill through setViewModel. The constructor stores each view as a final field, takes
 * the LinearLayout argument without keeping it, and leaves the view model null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.changepassword.ChangePasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBindingBase extends ViewDataBinding {

    /**
     * Public and non-final. EditFormBinding reads it in executeBindings and onCallback, and skips
     * all model work while it is null.
     */
    public ChangePasswordViewModel viewModel;
    public final MaterialButton submitButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ImageView iconImage;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView helperText;

    public static final int NO_ID = 0;

    /**
     * Arguments arrive in the order EditFormBinding casts its slots; swapping two views of the
     * same type would bind them to the wrong fields without any error.
     */
    public ProfileFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,MaterialButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText passwordInput, ImageView iconImage, LinearLayout linearLayout, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView titleText, TextView subtitleText, TextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.iconImage = iconImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
    }

    /**
     * EditFormBinding's version stores the model, raises a dirty bit, notifies and requests a
     * rebind.
     */
    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}

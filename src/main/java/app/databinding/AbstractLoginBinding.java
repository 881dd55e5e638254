/*
 * Base for a login form binding. The constructor stores the two text inputs, their two layouts and
 * the forgot and sign-up text views as final fields. The button, the image and the first TextView
 * are taken only to fit the argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.auth2.AuthFormViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final TextView forgotView;

    public final TextView signupView;

    /**
     * Public and not final, and the constructor leaves it null, so code reading it must handle
     * null.
     */
    public AuthFormViewModel presenter;

    public AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, TextInputEditText emailInput, TextInputEditText passwordInput, ImageView imageView, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView textView, TextView forgotView, TextView signupView) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.forgotView = forgotView;
        this.signupView = signupView;
    }
}

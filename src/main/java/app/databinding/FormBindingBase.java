/*
 * Base for FormBinding. It keeps two text inputs, their TextInputLayouts and two label TextViews
 * as final fields, plus the AuthViewModel that the subclass sets. The constructor receives nine
 * views but stores six; the button, the logo image and the title are only passed through.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.auth.viewmodel.AuthViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * Set by the subclass's setVariable() and read on every binding pass.
     */
    public AuthViewModel viewModel;
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout primaryLayout;
    public final TextInputLayout secondaryLayout;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    /**
     * Mapping is by position: emailInput becomes primaryInput, passwordInput secondaryInput,
     * emailLayout primaryLayout, passwordLayout secondaryLayout, LabelOne primaryLabel and
     * labelTwo secondaryLabel.
     */
    public FormBindingBase(Object component, View root, int fieldCount, MaterialButton signin, TextInputEditText emailInput, TextInputEditText passwordInput, ImageView brandLogo,
                              TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView title, TextView LabelOne, TextView labelTwo) {
        super(component, root, fieldCount);
        this.primaryInput = emailInput;
        this.secondaryInput = passwordInput;
        this.primaryLayout = emailLayout;
        this.secondaryLayout = passwordLayout;
        this.primaryLabel = LabelOne;
        this.secondaryLabel = labelTwo;
    }
}

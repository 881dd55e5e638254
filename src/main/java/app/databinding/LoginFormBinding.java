/*
 * Abstract base for a two-input form binding. It keeps the form's buttons, inputs, clear icons,
 * layouts, labels and error text in final fields, and the view model in mFormViewModel.
 * FormFieldsBinding supplies the views from its mapped array and implements setFormViewModel.
 */
package app.databinding;

import android.view.View;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Stays null until setFormViewModel runs. FormFieldsBinding checks for null before reading it,
     * both in executeBindings() and in click handling.
     */
    public app.referral.paynow.ReferralPayNowViewModel mFormViewModel;
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * In FormFieldsBinding, a click on textInput1 rewrites the nric label, and a click on
     * textInput2 rewrites the phone label.
     */
    public final com.google.android.material.textfield.TextInputEditText textInput1;
    public final com.google.android.material.textfield.TextInputEditText textInput2;
    public final android.widget.ImageView textInputClear1;
    public final android.widget.ImageView textInputClear2;
    /**
     * In FormFieldsBinding, textInputLayout1 and textInputlabel1 show the nric label state, while
     * textInputLayout2 and textInputlabel2 show the phone label state.
     */
    public final com.google.android.material.textfield.TextInputLayout textInputLayout1;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout2;
    public final android.widget.TextView textInputlabel1;
    public final android.widget.TextView textInputlabel2;
    public final android.widget.TextView textInputError;
    public final android.widget.TextView title;
    public final android.widget.FrameLayout buttonX;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonsContainer;
    public final android.widget.FrameLayout buttonsLayout;
    public final android.widget.LinearLayout buttonsPrimary;

    static {
        // Because the value is assigned in a static block, DEFAULT_VALUE is not a compile-time
        // constant and is set when the class is initialised.
        DEFAULT_VALUE = 0;
    }

    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton submitButton,
        com.google.android.material.textfield.TextInputEditText textInput1,
        com.google.android.material.textfield.TextInputEditText textInput2,
        android.widget.ImageView textInputClear1, android.widget.ImageView textInputClear2,
        android.widget.ImageView textInputIcon, android.widget.LinearLayout buttonRow,
        com.google.android.material.textfield.TextInputLayout textInputLayout1,
        com.google.android.material.textfield.TextInputLayout textInputLayout2,
        android.widget.TextView textInputlabel1, android.widget.TextView textInputlabel2,
        android.widget.TextView hintText, android.widget.TextView textInputError,
        android.widget.TextView title,
        android.widget.FrameLayout buttonX,
        androidx.constraintlayout.widget.ConstraintLayout buttonsContainer,
        android.widget.FrameLayout buttonsLayout, android.widget.LinearLayout buttonsPrimary) {
        // The base constructor runs first; the final view fields are assigned after it, in
        // argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.textInput1 = textInput1;
        this.textInput2 = textInput2;
        this.textInputClear1 = textInputClear1;
        this.textInputClear2 = textInputClear2;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputlabel1 = textInputlabel1;
        this.textInputlabel2 = textInputlabel2;
        this.textInputError = textInputError;
        this.title = title;
        this.buttonX = buttonX;
        this.buttonsContainer = buttonsContainer;
        this.buttonsLayout = buttonsLayout;
        this.buttonsPrimary = buttonsPrimary;
    }
    /**
     * FormFieldsBinding's implementation stores the model, sets dirty bit 0x4, notifies property
     * id 13 and requests a rebind.
     */
    public abstract void setFormViewModel(app.referral.paynow.ReferralPayNowViewModel viewModel);
}

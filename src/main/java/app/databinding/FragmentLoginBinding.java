/*
 * Keeps six of the eleven views a subclass passes in as final fields: two text-input fields, their
 * two layouts, an error text and a title. The component, root and observed-field count go to
 * ViewDataBinding before any field is set. The view model is held separately as a mutable field
 * that starts out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import feature.login.LoginViewModel;

/**
 * Data-binding helper that keeps layout view references available on a UI object.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  /**
   * Neither final nor set in the constructor, so it stays null until assigned; any reader must
   * handle null.
   */
  @Nullable
  public LoginViewModel viewModel;

  public FragmentLoginBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final MaterialButton loginButton,
      @NonNull final TextInputEditText emailInput, @NonNull final TextInputEditText passwordInput,
      @NonNull final ImageView bgView, @NonNull final ImageView logoView,
      @NonNull final TextInputLayout emailLayout, @NonNull final TextInputLayout passwordLayout,
      @NonNull final TextView helperText, @NonNull final TextView errorText,
      @NonNull final TextView titleText, @NonNull final TextView linksText) {
    // The superclass is built first; the six fields below are each assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.errorText = errorText;
    this.titleText = titleText;
  }
}

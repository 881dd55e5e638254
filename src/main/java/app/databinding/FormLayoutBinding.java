/*
 * Abstract data-binding base for a five-field input form with error texts, a checkbox and a submit
 * button, bound to a ConsultationViewModel. The constructor stores each view under a form name,
 * and several views again under a second name. Both names point at the same object, so a change
 * made through one is seen through the other. The view model is set through the abstract
 * setViewModel(), and bind() builds the concrete FormLayoutBindingImpl over an existing root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.consultation.viewmodel.ConsultationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormLayoutBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters must keep this exact order, because FormLayoutBindingImpl passes its casts by
   * position. Swapping two parameters of the same type would still compile but would bind the
   * wrong views.
   */
  public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialCheckBox agreeCheckBox, TextInputEditText firstNameInput,
      TextInputEditText lastNameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText addressInput, ImageView avatarImage, LinearLayout contentLayout,
      LinearLayout footerLayout, RelativeLayout relativeLayout, ScrollView scrollContainer,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, FrameLayout frameContainer,
      TextView firstNameError, TextView lastNameError, TextView emailError, TextView phoneError,
      TextView addressError, TextView zipLabel, TextView zipError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.scrollContainer = scrollContainer;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.frameContainer = frameContainer;
    this.firstNameError = firstNameError;
    this.lastNameError = lastNameError;
    this.emailError = emailError;
    this.phoneError = phoneError;
    this.addressError = addressError;
    this.zipError = zipError;
    // From here on each second name is an alias: btnSubmit is submitButton, toolbarLogo is
    // avatarImage and toolbarShadow is frameContainer.
    this.btnSubmit = submitButton;
    // The relativeLayout and zipLabel parameters are kept only under the second names closeButton
    // and toolbarTitle.
    this.closeButton = relativeLayout;
    this.toolbarLogo = avatarImage;
    this.toolbarShadow = frameContainer;
    this.toolbarTitle = zipLabel;
    // The agree checkbox is referenced three times, as agreeCheckBox, tvTnc and policyCheckBox.
    this.tvTnc = agreeCheckBox;
    // The input aliases cross the form names: nricInput is emailInput, passwordInput is
    // addressInput, confirmPasswordInput is firstNameInput and emailAddressInput is lastNameInput.
    this.nricInput = emailInput;
    this.passwordInput = addressInput;
    this.confirmPasswordInput = firstNameInput;
    this.emailAddressInput = lastNameInput;
    this.policyCheckBox = agreeCheckBox;
  }

  public final MaterialButton submitButton;

  public final MaterialCheckBox agreeCheckBox;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final ImageView avatarImage;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final ScrollView scrollContainer;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final FrameLayout frameContainer;

  public final TextView firstNameError;

  public final TextView lastNameError;

  public final TextView emailError;

  public final TextView phoneError;

  public final TextView addressError;

  public final TextView zipError;

  // The sign-up screen's names: its submit button, header (close, logo, shadow, title), the terms
  // text (the checkbox label) and the inputs as the screen pairs them with its error keys.
  public final MaterialButton btnSubmit;
  /**
   * Holds the RelativeLayout parameter, typed here as a plain View.
   */
  public final View closeButton;
  public final ImageView toolbarLogo;
  public final View toolbarShadow;
  /**
   * Holds the view passed as zipLabel.
   */
  public final TextView toolbarTitle;
  public final TextView tvTnc;
  public final TextInputEditText nricInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText confirmPasswordInput;
  // The e-mail field: the screen shakes lastNameLayout for the e-mail error key "E".
  public final TextInputEditText emailAddressInput;
  public final MaterialCheckBox policyCheckBox;

  /**
   * Read on each binding pass and in each click callback of FormLayoutBindingImpl. While it is
   * null, labels bind as null and clicks change nothing.
   */
  public ConsultationViewModel mViewModel;

  /**
   * In FormLayoutBindingImpl this stores the model, sets the view-model dirty bit and requests a
   * rebind, so all five labels are read again.
   */
  public abstract void setViewModel(ConsultationViewModel viewModel);

  public ConsultationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds the concrete binding with no binding component. Its constructor maps the views from
   * root and schedules the first pass.
   */
  public static FormLayoutBinding bind(View root) {
    return new FormLayoutBindingImpl(null, root);
  }
}

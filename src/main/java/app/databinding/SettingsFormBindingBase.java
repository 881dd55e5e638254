package app.databinding;

import A1.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.contactus.ContactUsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form base holding a ContactUsViewModel and thirty-one view fields. The subclass supplies every
 * view in the constructor's argument order.
 */
public abstract class SettingsFormBindingBase extends ViewDataBinding {
  public static final int NO_ID = 0;
  /**
   * Written through setSettings by the subclass and read during its binding passes.
   */
  public ContactUsViewModel settings;
  public final MaterialButton saveButton;
  public final MaterialButton cancelButton;
  /**
   * Both headers are nested bindings, not plain views.
   */
  public final PlainBinding startHeader;
  public final PlainBinding endHeader;
  public final TextInputEditText nameField;
  public final TextInputEditText emailField;
  public final AutoCompleteTextView countryDropdown;
  public final TextInputEditText phoneField;
  public final TextInputEditText addressField;
  public final TextInputEditText cityField;
  public final TextInputEditText postcodeField;
  public final AutoCompleteTextView stateDropdown;
  public final AutoCompleteTextView typeDropdown;
  public final NestedScrollView scrollView;
  public final TextInputLayout nameLayout;
  public final TextInputLayout emailLayout;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout addressLayout;
  public final TextInputLayout cityLayout;
  public final TextInputLayout postcodeLayout;
  public final TextInputLayout stateLayout;
  public final TextInputLayout typeLayout;
  public final TextInputLayout countryLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView hintText;
  public final TextView noteText;
  public final TextView errorText;
  public final TextView footerText;
  public final TextView helpText;
  public final TextView priceText;
  public final TextView totalText;

  /**
   * Every argument is stored under its own name except nameLabel and emailLabel, which are not
   * kept. Many parameters share a type, so a swapped argument compiles but wires the wrong view.
   */
  public SettingsFormBindingBase(Object component, View root, int fieldCount, MaterialButton saveButton,
                                    MaterialButton cancelButton, PlainBinding startHeader,
                                    PlainBinding endHeader, TextInputEditText nameField,
                                    TextInputEditText emailField, AutoCompleteTextView countryDropdown,
                                    TextInputEditText phoneField, TextInputEditText addressField,
                                    TextInputEditText cityField, TextInputEditText postcodeField,
                                    AutoCompleteTextView stateDropdown, AutoCompleteTextView typeDropdown,
                                    NestedScrollView scrollView, TextView nameLabel, TextView emailLabel,
                                    TextInputLayout nameLayout, TextInputLayout emailLayout,
                                    TextInputLayout phoneLayout, TextInputLayout addressLayout,
                                    TextInputLayout cityLayout, TextInputLayout postcodeLayout,
                                    TextInputLayout stateLayout, TextInputLayout typeLayout,
                                    TextInputLayout countryLayout, TextView titleText, TextView subtitleText,
                                    TextView hintText, TextView noteText, TextView errorText, TextView footerText,
                                    TextView helpText, TextView priceText, TextView totalText) {
    super(component, root, fieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.startHeader = startHeader;
    this.endHeader = endHeader;
    this.nameField = nameField;
    this.emailField = emailField;
    this.countryDropdown = countryDropdown;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.postcodeField = postcodeField;
    this.stateDropdown = stateDropdown;
    this.typeDropdown = typeDropdown;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.postcodeLayout = postcodeLayout;
    this.stateLayout = stateLayout;
    this.typeLayout = typeLayout;
    this.countryLayout = countryLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.helpText = helpText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  /**
   * Implementations store the value and mark it dirty for the next pass.
   */
  public abstract void setSettings(ContactUsViewModel settings);
}

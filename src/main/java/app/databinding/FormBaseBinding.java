/*
 * Gives code that reads and fills a scrollable form direct access to its views. Of the 46 views
 * passed to the constructor, 23 become public final fields: the button, two nested bindings, ten
 * inputs, two images, layouts and labels; the rest go no further than the constructor. The two
 * model fields, mFormModel and mModel, are public and mutable. The constructor does not assign
 * them, and the abstract setters are how subclasses receive new models.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import editprofile.FormViewModel;
import ui.ListViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final MaterialButton button;

  /**
   * Nested binding passed in whole rather than as a single view; formFields is another nested
   * binding of a different type.
   */
  public final PlainBinding form;

  public final CallbackButtonBindingBase formFields;

  public final TextInputEditText nameField;

  public final TextInputEditText emailField;

  public final TextInputEditText phoneField;

  public final TextInputEditText street2Field;

  /**
   * An AutoCompleteTextView; the TextInputLayout passed as cityField is not stored.
   */
  public final AutoCompleteTextView cityLayout;

  public final TextInputEditText zipField;

  public final AutoCompleteTextView stateLayout;

  public final TextInputEditText countryField;

  public final TextInputEditText notesField;

  public final TextInputEditText sourceField;

  public final ImageView iconView;

  public final ImageView closeView;

  public final RelativeLayout mainLayout;

  public final ScrollView scrollView;

  /**
   * The only TextInputLayout kept; nameLayout, emailLayout and the other wrapper layouts are
   * dropped.
   */
  public final TextInputLayout streetField;

  public final FrameLayout view;

  public final TextView inputText;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView hintView;

  /**
   * Not assigned by the constructor, so it is null until something writes it; mModel below behaves
   * the same way.
   */
  public FormViewModel mFormModel;

  public ListViewModel mModel;

  static {
    NONE = 0;
  }

  /**
   * Parameters of the same type sit next to each other, for example the ten text inputs, so a
   * caller that swaps two of them still compiles but fills the wrong field.
   */
  public FormBaseBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton button, PlainBinding form, CallbackButtonBindingBase formFields,
      TextInputEditText nameField, TextInputEditText emailField, TextInputEditText phoneField,
      TextInputEditText street2Field, AutoCompleteTextView cityLayout, TextInputEditText zipField,
      AutoCompleteTextView stateLayout, TextInputEditText countryField,
      TextInputEditText notesField, TextInputEditText sourceField, ImageView iconView,
      ImageView closeView, TextView labelView, TextView captionView, RelativeLayout mainLayout,
      LinearLayout textLayout, ScrollView scrollView, TextInputLayout nameLayout,
      TextInputLayout emailLayout, RelativeLayout phoneLayout, TextInputLayout street2Layout,
      TextInputLayout cityField, RelativeLayout stateContainer, TextInputLayout zipLayout,
      TextInputLayout countryLayout, TextInputLayout notesLayout, TextInputLayout sourceLayout,
      TextInputLayout streetField, FrameLayout view, TextView inputText, TextView subtitleView,
      TextView nameView, TextView footerView, TextView emailView, TextView error,
      TextView titleView, TextView groupNameView, TextView descriptionView,
      TextView buttonLabel, TextView addressView, TextView imageView, TextView hintView,
      View status) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.form = form;
    this.formFields = formFields;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.street2Field = street2Field;
    this.cityLayout = cityLayout;
    this.zipField = zipField;
    this.stateLayout = stateLayout;
    this.countryField = countryField;
    this.notesField = notesField;
    this.sourceField = sourceField;
    this.iconView = iconView;
    this.closeView = closeView;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.streetField = streetField;
    this.view = view;
    this.inputText = inputText;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.hintView = hintView;
  }

  /**
   * Abstract so that each concrete binding decides how a new FormViewModel is stored and rebound;
   * setModel does the same for ListViewModel.
   */
  public abstract void setFormModel(FormViewModel formModel);

  public abstract void setModel(ListViewModel model);
}

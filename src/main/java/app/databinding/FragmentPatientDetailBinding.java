/*
 * Abstract data-binding base for the patient detail form. It holds the form's buttons, check box,
 * text inputs, input layouts, radio controls, list, containers and text views as public final
 * fields. A concrete subclass maps the layout's views and passes them to the constructor, which
 * only stores them; nothing here binds data or reacts to input.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPatientDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and set once by the constructor. Subclasses can read these fields but not
   * reassign them, so renamed aliases must be separate fields pointing at the same views.
   */
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final CheckBox checkBox;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText noteInput;

  public final AutoCompleteTextView dropdownInput;

  public final LinearLayout topContainer;

  public final LinearLayout bottomContainer;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioGroup radioGroup;

  public final RecyclerView itemList;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout noteLayout;

  public final TextInputLayout dropdownLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  /**
   * valueText receives the argument after extraText, so the 26th view passed, not the 25th, ends
   * up here.
   */
  public final TextView valueText;

  public final TextView errorText;

  /**
   * Takes 27 views but stores 26, because extraText has no field and is dropped. Arguments are
   * matched by position, not by id: passing views in another order binds fields to the wrong
   * views, or throws ClassCastException at the caller's cast when types differ.
   */
  public FragmentPatientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, CheckBox checkBox,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText addressInput, TextInputEditText noteInput,
      AutoCompleteTextView dropdownInput, LinearLayout topContainer, LinearLayout bottomContainer,
      RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup,
      RecyclerView itemList, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout noteLayout,
      TextInputLayout dropdownLayout, TextView titleText, TextView subtitleText,
      TextView labelText, TextView extraText, TextView valueText, TextView errorText) {
    // _localFieldCount is the number of observable fields the binding tracks; ExtendedFormBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.checkBox = checkBox;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.dropdownInput = dropdownInput;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.itemList = itemList;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.noteLayout = noteLayout;
    this.dropdownLayout = dropdownLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.errorText = errorText;
  }
}

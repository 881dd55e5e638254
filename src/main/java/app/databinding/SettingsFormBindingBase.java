/*
 * Base for a contact form sheet. It holds the sheet's views as final fields and a mutable
 * ContactUsViewModel that setSettings() sets. The static inflate() builds the layout, finds each
 * view by id and returns an anonymous subclass. That subclass's executeBindings() registers ten
 * LiveData from the model and writes nine of them into a label view and a TextInputLayout each. A
 * LiveData change reaches onFieldChange(), which sets that slot's bit and returns true so another
 * pass follows. setSettings() and invalidateAll() set every bit.
 */
package app.databinding;

import A1.j_2;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import adapters.TextBindingAdapters;
import androidx.lifecycle.LiveData;
import app.contactus.ContactUsViewModel;
import app.ui.InputLabelState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFormBindingBase extends j_2 {
  public static final int NO_ID = 0;
  /**
   * Read on every pass of the anonymous subclass. While it is null, a pass only clears the dirty
   * bits.
   */
  public ContactUsViewModel settings;
  public final MaterialButton saveButton;
  public final MaterialButton cancelButton;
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

  /** The first name's label (nameLabel), the one the call-me-back sheet shakes and scrolls to. */
  public final View firstNameField;

  /**
   * Every argument is stored under its own name except emailLabel, which is not kept, and
   * nameLabel, kept as firstNameField. Many parameters share a type, so a swapped argument compiles but wires the wrong view.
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
    this.firstNameField = nameLabel;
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
   * The anonymous subclass in inflate() stores the model and then calls invalidateAll(), so the
   * next pass registers against the new instance.
   */
  public abstract void setSettings(ContactUsViewModel settings);

  /**
   * Inflates R.layout.bottom_sheet_call_me_back, the layout this binding is made for, and binds its views by id
   * (the two nested headers are not in that layout).
   */
  public static SettingsFormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while root still supplies its LayoutParams. The view is then added by hand only when
    // attachToRoot is true and root is non-null.
    View view = inflater.inflate(app.R.layout.bottom_sheet_call_me_back, root, false);
    if (attachToRoot && root != null) root.addView(view);
    // Field count 10 matches the ten LiveData slots registered in executeBindings(). Arguments
    // follow constructor order, so startHeader and endHeader are null on this binding.
    // findViewById also returns null for any id the layout lacks.
    return new SettingsFormBindingBase(null, view, 10,
        view.findViewById(app.R.id.saveButton),
        view.findViewById(app.R.id.cancelButton),
        null,
        null,
        view.findViewById(app.R.id.nameField),
        view.findViewById(app.R.id.emailField),
        view.findViewById(app.R.id.countryDropdown),
        view.findViewById(app.R.id.phoneField),
        view.findViewById(app.R.id.addressField),
        view.findViewById(app.R.id.cityField),
        view.findViewById(app.R.id.postcodeField),
        view.findViewById(app.R.id.stateDropdown),
        view.findViewById(app.R.id.typeDropdown),
        view.findViewById(app.R.id.scrollView),
        view.findViewById(app.R.id.nameLabel),
        view.findViewById(app.R.id.emailLabel),
        view.findViewById(app.R.id.nameLayout),
        view.findViewById(app.R.id.emailLayout),
        view.findViewById(app.R.id.phoneLayout),
        view.findViewById(app.R.id.addressLayout),
        view.findViewById(app.R.id.cityLayout),
        view.findViewById(app.R.id.postcodeLayout),
        view.findViewById(app.R.id.stateLayout),
        view.findViewById(app.R.id.typeLayout),
        view.findViewById(app.R.id.countryLayout),
        view.findViewById(app.R.id.titleText),
        view.findViewById(app.R.id.subtitleText),
        view.findViewById(app.R.id.hintText),
        view.findViewById(app.R.id.noteText),
        view.findViewById(app.R.id.errorText),
        view.findViewById(app.R.id.footerText),
        view.findViewById(app.R.id.helpText),
        view.findViewById(app.R.id.priceText),
        view.findViewById(app.R.id.totalText)) {
      // Starts at -1, so hasPendingBindings() is true before the first pass. Later,
      // onFieldChange() sets one bit per LiveData slot.
      private long dirty = -1L;

      @Override
      public void setSettings(ContactUsViewModel settings) {
        this.settings = settings;
        invalidateAll();
      }

      /**
       * Each field's label state, shown in the label that the sheet shakes for the field and in
       * the field's box, as FormLayoutBindingImpl binds its labels; a missing time shows the time's
       * label as an error.
       */
      @Override
      public void executeBindings() {
        synchronized (this) {
          dirty = 0L;
        }
        // With no model, nothing is registered or bound. The bits are already cleared, so
        // hasPendingBindings() reports nothing pending.
        if (settings == null) return;
        // A state's index is also its registration slot and the bit that onFieldChange() sets: 0
        // name label, 1 last name, 2 email, 3 phone, 4 product, 5 topic, 6 message, 7 date, 8
        // time, 9 timeMissing.
        LiveData<?>[] states = {settings.getNameLabel(), settings.getLastNameLabel(), settings.getEmailLabel(), settings.getPhoneLabel(),
            settings.getProductLabel(), settings.getTopicLabel(), settings.getMessageLabel(), settings.getDateLabel(), settings.getTimeLabel(), settings.getTimeMissing()};
        // labels[i] and boxes[i] pair with states[i]. Each array has nine entries, so state 9,
        // timeMissing, is only observed and feeds the index 8 adjustment below.
        View[] labels = {firstNameField, errorText, subtitleText, helpText, priceText, hintText, footerText, titleText, totalText};
        View[] boxes = {phoneLayout, addressLayout, emailLayout, postcodeLayout, stateLayout, countryLayout, cityLayout, nameLayout, typeLayout};
        // All ten are re-registered on every pass, whichever bit was set. The cast in the next
        // loop expects states 0 to 8 to hold InputLabelState values.
        for (int i = 0; i < states.length; i++) updateLiveDataRegistration(i, states[i]);
        for (int i = 0; i < labels.length; i++) {
          // getValue() is null until the model sets a value, and a null state is passed straight
          // to both adapters.
          InputLabelState state = (InputLabelState) states[i].getValue();
          // Index 8 is the time label. Example: with timeMissing true and a time state present, a
          // new InputLabelState(true, same text) replaces it. A null state stays null, and
          // timeMissing false or null leaves the state unchanged.
          if (i == 8 && Boolean.TRUE.equals(settings.getTimeMissing().getValue()) && state != null) {
            state = new InputLabelState(true, state.getLabelText());
          }
          TextBindingAdapters.bindInputLayoutState(boxes[i], state);
          TextBindingAdapters.bindErrorText(labels[i], state);
        }
      }

      @Override
      public boolean hasPendingBindings() {
        synchronized (this) {
          return dirty != 0L;
        }
      }

      @Override
      public void invalidateAll() {
        synchronized (this) {
          // -1 sets every bit, and hasPendingBindings() checks only for zero or nonzero.
          dirty = -1L;
        }
        requestRebind();
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported with fieldId 0 count. Example: a change in slot 3, the phone
        // label, sets bit 1L << 3 = 8.
        if (fieldId != 0) return false;
        synchronized (this) {
          dirty |= 1L << localFieldId;
        }
        return true;
      }
    };
  }
}

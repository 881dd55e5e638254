/*
 * Binds R.layout.fragment_edit_profile, an edit form. The constructor looks up twenty-three views
 * by id, among them inputs for name, email, phone, postal code, unit number and notes, two
 * dropdowns and a submit button; it stores each in a public final field and then calls setRootTag.
 * bind wraps an existing root with a null binding component, and both inflate methods go through
 * it. formModel and listModel are untyped holders that the screen sets and reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data binding of R.layout.fragment_edit_profile: its views looked up by id, and the variables the screen
 * sets, held for it.
 */
public class FragmentEditProfileBinding extends A1.j_2 {
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout containerView;
    public final android.widget.ImageView closeView;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText emailInput;
    public final android.widget.TextView hintView;
    /**
     * etMobileNumber and phoneInput are two distinct views under separate ids, a TextInputEditText
     * and an EditText, so text written to one does not change the other. The same holds for
     * etPostalCode and zipInput.
     */
    public final com.google.android.material.textfield.TextInputEditText etMobileNumber;
    public final android.widget.EditText phoneInput;
    public final android.widget.EditText etPostalCode;
    public final android.widget.EditText zipInput;
    public final android.widget.TextView errorView;
    public final com.google.android.material.textfield.TextInputEditText etUnitNumber;
    public final android.widget.AutoCompleteTextView cityDropdown;
    public final android.widget.AutoCompleteTextView stateDropdown;
    public final android.widget.EditText notesInput;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final View toolbarShadow;
    public final android.widget.EditText countryCodeInput;
    public final View highlightView;
    /** The address tooltip icon. */
    public final android.widget.ImageView ivTipsAddress;
    private Object formModel;
    private Object listModel;

    /**
     * Each lookup infers its type from the field, so a layout view of another class throws
     * ClassCastException during construction, and a missing id leaves the field null. setRootTag
     * runs only after all twenty-three fields are set.
     */
    public FragmentEditProfileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.scrollView = root.findViewById(app.R.id.scrollView);
        this.containerView = root.findViewById(app.R.id.containerView);
        this.closeView = root.findViewById(app.R.id.closeView);
        this.avatarView = root.findViewById(app.R.id.avatarView);
        this.titleView = root.findViewById(app.R.id.titleView);
        this.subtitleView = root.findViewById(app.R.id.subtitleView);
        this.nameInput = root.findViewById(app.R.id.nameInput);
        this.emailInput = root.findViewById(app.R.id.emailInput);
        this.hintView = root.findViewById(app.R.id.hintView);
        this.etMobileNumber = root.findViewById(app.R.id.etMobileNumber);
        this.phoneInput = root.findViewById(app.R.id.phoneInput);
        this.etPostalCode = root.findViewById(app.R.id.etPostalCode);
        this.zipInput = root.findViewById(app.R.id.zipInput);
        this.errorView = root.findViewById(app.R.id.errorView);
        this.etUnitNumber = root.findViewById(app.R.id.etUnitNumber);
        this.cityDropdown = root.findViewById(app.R.id.cityDropdown);
        this.stateDropdown = root.findViewById(app.R.id.stateDropdown);
        this.notesInput = root.findViewById(app.R.id.notesInput);
        this.submitButton = root.findViewById(app.R.id.submitButton);
        this.toolbarShadow = root.findViewById(app.R.id.toolbarShadow);
        this.countryCodeInput = root.findViewById(app.R.id.countryCodeInput);
        this.highlightView = root.findViewById(app.R.id.highlightView);
        this.ivTipsAddress = root.findViewById(app.R.id.ivTipsAddress);
        setRootTag(root);
    }

    public static FragmentEditProfileBinding bind(View root) {
        return new FragmentEditProfileBinding(null, root);
    }

    /**
     * The layout is inflated without attaching, so parent's layout params apply. addView then
     * attaches only when asked and needs a non-null parent.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public Object getFormModel() {
        return formModel;
    }

    /**
     * Only stores the reference: nothing in this class reads formModel besides the getter, so
     * setting it updates no view.
     */
    public void setFormModel(Object formModel) {
        this.formModel = formModel;
    }

    public Object getListModel() {
        return listModel;
    }

    /**
     * Likewise a bare store. Both models are typed Object, so callers must cast what the getters
     * return.
     */
    public void setListModel(Object listModel) {
        this.listModel = listModel;
    }
}

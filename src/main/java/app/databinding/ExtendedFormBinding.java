/*
 * Concrete data binding for the patient detail form, rooted in a RelativeLayout. Its constructor
 * maps 27 ids into an array and passes those views to FragmentPatientDetailBinding's constructor
 * in that class's parameter order. It then copies sixteen of the resulting superclass fields into
 * form-specific aliases. Binding state is a single dirty flag: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and no variables or observable fields feed it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belrelin.codigo.R;

public final class ExtendedFormBinding extends FragmentPatientDetailBinding {
  // View id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // The patient detail screen's names, by slot: first name 1/2, last name 3/4, gender 6, email
  // 9/10, mobile 11/12, date of birth 13/14, nationality 15, file upload 17, terms 22, terms error
  // 25, next 26.
  public final TextInputLayout tlFirstName;
  public final TextInputEditText etFirstName;
  public final TextInputLayout tlLastName;
  public final TextInputEditText etLastName;
  public final RadioGroup rgGender;
  public final TextInputLayout tlEmailAddress;
  public final TextInputEditText etEmailAddress;
  public final TextInputLayout tlMobileNumber;
  public final TextInputEditText etMobileNumber;
  public final TextInputLayout tilDob;
  public final TextInputEditText etDob;
  public final TextInputLayout tilNationality;
  public final LinearLayout llFileUpload;
  public final LinearLayout llTnc;
  public final TextView tvTncError;
  public final MaterialButton btnNext;
  static {
    viewIdMap.put(R.id.addressLayout, 1);
    viewIdMap.put(R.id.phoneInput_0184, 2);
    viewIdMap.put(R.id.noteLayout, 3);
    viewIdMap.put(R.id.addressInput, 4);
    viewIdMap.put(R.id.labelText_05b8, 5);
    viewIdMap.put(R.id.radioGroup_03c8, 6);
    viewIdMap.put(R.id.secondRadio, 7);
    viewIdMap.put(R.id.firstRadio, 8);
    viewIdMap.put(R.id.nameLayout, 9);
    viewIdMap.put(R.id.nameInput_017f, 10);
    viewIdMap.put(R.id.phoneLayout, 11);
    viewIdMap.put(R.id.emailInput_0181, 12);
    viewIdMap.put(R.id.dropdownLayout, 13);
    viewIdMap.put(R.id.noteInput, 14);
    viewIdMap.put(R.id.emailLayout, 15);
    viewIdMap.put(R.id.dropdownInput, 16);
    viewIdMap.put(R.id.topContainer_02cb, 17);
    viewIdMap.put(R.id.subtitleText_05b5, 18);
    viewIdMap.put(R.id.frameLayout_00c2, 19);
    viewIdMap.put(R.id.titleText_0592, 20);
    viewIdMap.put(R.id.itemList_0403, 21);
    viewIdMap.put(R.id.bottomContainer_02db, 22);
    viewIdMap.put(R.id.checkBox_00d6, 23);
    viewIdMap.put(R.id.zipError, 24);
    viewIdMap.put(R.id.errorText_0657, 25);
    viewIdMap.put(R.id.button_00af, 26);
    viewIdMap.put(R.id.captionView_0614, 27);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll call resets it to 1 before construction
   * returns; 0 means everything is bound and nothing is pending.
   */
  public long dirtyFlags = -1L;

  public ExtendedFormBinding(DataBindingComponent bindingComponent, View root) {
    // 28 slots: indices 1 to 27 from viewIdMap plus index 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
  }

  private ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow FragmentPatientDetailBinding's parameter order. For example, bindings[26] is primaryButton,
    // [19] is secondaryButton, [10] is nameInput and [1] is addressLayout. Each index should
    // appear once: reusing one points two fields at the same view, and a type mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (MaterialButton) bindings[26], (MaterialButton) bindings[19], (CheckBox) bindings[23], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (TextInputEditText) bindings[14], (AutoCompleteTextView) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[22], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioGroup) bindings[6], (RecyclerView) bindings[21], (TextInputLayout) bindings[9], (TextInputLayout) bindings[15], (TextInputLayout) bindings[11], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputLayout) bindings[13], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[25]);
    // Each alias reads a superclass field set by the super call above, so it must come after that
    // call. For example, tlFirstName gets addressLayout, which super received as bindings[1], the
    // view with id R.id.addressLayout; etFirstName likewise gets phoneInput from bindings[2].
    this.tlFirstName = addressLayout;
    this.etFirstName = phoneInput;
    this.tlLastName = noteLayout;
    this.etLastName = addressInput;
    this.rgGender = radioGroup;
    this.tlEmailAddress = nameLayout;
    this.etEmailAddress = nameInput;
    this.tlMobileNumber = phoneLayout;
    this.etMobileNumber = emailInput;
    this.tilDob = dropdownLayout;
    this.etDob = noteInput;
    this.tilNationality = emailLayout;
    this.llFileUpload = topContainer;
    this.llTnc = bottomContainer;
    this.tvTncError = errorText;
    this.btnNext = primaryButton;
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last so the dirty flag is set only after every field and tag is in place; it then
    // asks the framework to schedule a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound by expression, so running the bindings amounts to clearing the dirty
        // flag under the same lock that invalidateAll uses.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Returns false for every field, so no observable change ever triggers a rebind through this
    // path.
    return false;
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    // Reports every variable index as handled and keeps nothing, so setting a variable has no
    // effect on the views.
    return true;
  }

  /** Inflates R.layout.fragment_patient_detail, the layout this binding is made for. */
  public static ExtendedFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params for the
    // inflated view.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_patient_detail, root, attachToRoot);
  }
}

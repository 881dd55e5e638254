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

import A1.DataBindingComponent;
import A1.ViewDataBinding;

public final class ExtendedFormBinding extends FormBinding2 {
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
    // Index 0 is the RelativeLayout root. Ids map to 1 through 27, matching the 28-slot array
    // given to mapBindings.
    viewIdMap.put(2131363048, 1);
    viewIdMap.put(2131362180, 2);
    viewIdMap.put(2131363049, 3);
    viewIdMap.put(2131362183, 4);
    viewIdMap.put(2131363256, 5);
    viewIdMap.put(2131362760, 6);
    viewIdMap.put(2131362737, 7);
    viewIdMap.put(2131362734, 8);
    viewIdMap.put(2131363005, 9);
    viewIdMap.put(2131362175, 10);
    viewIdMap.put(2131363047, 11);
    viewIdMap.put(2131362177, 12);
    viewIdMap.put(2131363050, 13);
    viewIdMap.put(2131362186, 14);
    viewIdMap.put(2131363018, 15);
    viewIdMap.put(2131362187, 16);
    viewIdMap.put(2131362507, 17);
    viewIdMap.put(2131363253, 18);
    viewIdMap.put(2131361986, 19);
    viewIdMap.put(2131363218, 20);
    viewIdMap.put(2131362819, 21);
    viewIdMap.put(2131362523, 22);
    viewIdMap.put(2131362006, 23);
    viewIdMap.put(2131363414, 24);
    viewIdMap.put(2131363415, 25);
    viewIdMap.put(2131361967, 26);
    viewIdMap.put(2131363348, 27);
  }

  /**
   * Stays nonzero until executeBindings runs, so hasPendingBindings is true right after
   * construction.
   */
  public long dirtyFlags = -1L;

  public ExtendedFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
  }

  private ExtendedFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow FormBinding2's parameter order. For example, bindings[26] is primaryButton,
    // [19] is secondaryButton, [10] is nameInput and [1] is addressLayout. Each index should
    // appear once: reusing one points two fields at the same view, and a type mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (MaterialButton) bindings[26], (MaterialButton) bindings[19], (CheckBox) bindings[23], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (TextInputEditText) bindings[14], (AutoCompleteTextView) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[22], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioGroup) bindings[6], (RecyclerView) bindings[21], (TextInputLayout) bindings[9], (TextInputLayout) bindings[15], (TextInputLayout) bindings[11], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputLayout) bindings[13], (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[25]);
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
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
    return false;
  }

  @Override
  public boolean setVariable(int index, Object variable) {
    return true;
  }

  /** Inflates R.layout.fragment_patient_detail, the layout this binding is made for. */
  public static ExtendedFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_patient_detail, root, attachToRoot);
  }
}

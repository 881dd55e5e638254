/*
 * Concrete binding that ties the five form inputs to five MutableLiveData label values of a
 * ConsultationViewModel. A click on an input goes through its ClickCallback to onCallback(), which
 * writes a new value into one label. With a lifecycle owner set on the binding, the registered
 * LiveData then reports to onFieldChange(), which sets that label's dirty bit. The next
 * executeBindings() reads the value and applies it to the matching TextInputLayout and error
 * TextView. These paths share mViewModel and mDirtyFlags, and mDirtyFlags is changed only under
 * the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapters;
import callback.ClickCallback;
import ui.PageState;
import app.consultation.viewmodel.ConsultationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belrelin.codigo.R;

/**
 * Acts as the listener for each ClickCallback, which reports back to onCallback() with its source
 * id.
 */
public final class FormLayoutBindingImpl extends FormLayoutBinding implements ClickCallback.ClickListener {
  /**
   * Only slots 16 to 25 come from ids. Slots 0 to 15 are the views mapBindings finds by their
   * binding tags, which the constructor clears afterwards.
   */
  public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

  static {
    sViewIdToIndex.put(R.id.frameContainer, 16);
    sViewIdToIndex.put(R.id.payment_web_icon, 17);
    sViewIdToIndex.put(R.id.contentLayout_02d9, 18);
    sViewIdToIndex.put(R.id.headerImage, 19);
    sViewIdToIndex.put(R.id.scrollContainer, 20);
    sViewIdToIndex.put(R.id.footerLayout_02da, 21);
    sViewIdToIndex.put(R.id.zipLabel, 22);
    sViewIdToIndex.put(R.id.agreeCheckBox, 23);
    sViewIdToIndex.put(R.id.zipError, 24);
    // By the order of the constructor casts, slot 25 becomes submitButton and slot 23 becomes
    // agreeCheckBox.
    sViewIdToIndex.put(R.id.saveButton_00bf, 25);
  }

  /**
   * One callback per input, each carrying the source id that onCallback() switches on. They are
   * built once in the constructor and attached in executeBindings().
   */
  public final ClickCallback mCallback4;
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback5;
  public final ClickCallback mCallback3;
  public final ClickCallback mCallback1;
  // bits 0x1-0x10: the five label fields, 0x20: view model, 0x40: text listeners
  public long mDirtyFlags = -1L;

  public FormLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 26 is the array size, covering slots 0 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewIdToIndex));
  }

  @Override
  public final void onCallback(int sourceId) {
    // sourceId matches the input each callback is attached to in executeBindings(): 1 is email, 2 phone, 3 last
    // name, 4 address and 5 first name. When no view model is set, the event is dropped.
    switch(sourceId) {
      // Email click: the title label takes the helper's email text. That label feeds emailLayout
      // and emailError, so the clicked field updates its own error display.
      case 1: {
        // localize variables for thread safety
        ConsultationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getTitleLabel().setValue(viewModel.getInputLabelHelper().getEmailText());
        }
        break;
      }
      // Phone click: the subtitle label, which feeds phoneLayout and phoneError, takes the
      // helper's phone text.
      case 2: {
        // localize variables for thread safety
        ConsultationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getSubtitleLabel().setValue(viewModel.getInputLabelHelper().getPhoneText());
        }
        break;
      }
      // Last-name click: the description label, bound to lastNameLayout and lastNameError, takes
      // the helper's last-name text.
      case 3: {
        // localize variables for thread safety
        ConsultationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getDescriptionLabel().setValue(viewModel.getInputLabelHelper().getLastNameText());
        }
        break;
      }
      // Address click: the button label, bound to addressLayout and addressError, takes the
      // current value of the helper's button page state.
      case 4: {
        // localize variables for thread safety
        ConsultationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The state's value is cast to InputLabelState. A value of another type throws
            // ClassCastException, and a null value is stored as null.
            viewModel.getButtonLabel().setValue((app.ui.InputLabelState) viewModel.getInputLabelHelper().getButtonPageState().getValue());
        }
        break;
      }
      // First-name click: the footer label, bound to firstNameLayout and firstNameError, takes the
      // helper's first-name text.
      case 5: {
        // localize variables for thread safety
        ConsultationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getFooterLabel().setValue(viewModel.getInputLabelHelper().getFirstNameText());
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A change reported while this
      // pass runs sets bits in the fresh value, so the next pass picks it up instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each label has a LiveData reference and a current value. Both stay null when the view model
    // is null or the label's bits are clear.
    app.ui.InputLabelState viewModelDescriptionLabelLiveDataGetValue = null;
    MutableLiveData<? extends app.ui.InputLabelState> viewModelDescriptionLabelLiveData = null;
    MutableLiveData<? extends app.ui.InputLabelState> viewModelSubtitleLabelLiveData = null;
    app.ui.InputLabelState viewModelFirstNameLabelLiveDataGetValue = null;
    MutableLiveData<? extends app.ui.InputLabelState> viewModelFirstNameLabelLiveData = null;
    MutableLiveData<? extends app.ui.InputLabelState> viewModelFooterLabelLiveData = null;
    MutableLiveData<? extends app.ui.InputLabelState> viewModelButtonLabelLiveData = null;
    app.ui.InputLabelState viewModelSubtitleLabelLiveDataGetValue = null;
    app.ui.InputLabelState viewModelFooterLabelLiveDataGetValue = null;
    app.ui.InputLabelState viewModelButtonLabelLiveDataGetValue = null;
    ConsultationViewModel viewModel = mViewModel;

    // 0x7f covers every bit in use: the five labels, the view model and the listener bit.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x61 is the title bit 0x1 plus the view-model bit 0x20 and the listener bit 0x40, so a
        // new view model or invalidateAll() re-reads this label too.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.getTitleLabel()
                viewModelFirstNameLabelLiveData = null;
                if (viewModel != null) {
                    viewModelFirstNameLabelLiveData = viewModel.getTitleLabel();
                }
                // Registers the LiveData as local field 0, so its changes arrive as
                // onFieldChange(0, ...). Passing null when there is no view model drops any
                // earlier registration.
                updateLiveDataRegistration(0, viewModelFirstNameLabelLiveData);

                if (viewModelFirstNameLabelLiveData != null) {
                    // read viewModel.getTitleLabel()'s value
                    viewModelFirstNameLabelLiveDataGetValue = viewModelFirstNameLabelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.getFooterLabel()
                viewModelFooterLabelLiveData = null;
                if (viewModel != null) {
                    viewModelFooterLabelLiveData = viewModel.getFooterLabel();
                }
                // Slot 1 is the footer label, which onFieldChange() turns into bit 0x2.
                updateLiveDataRegistration(1, viewModelFooterLabelLiveData);

                if (viewModelFooterLabelLiveData != null) {
                    // read viewModel.getFooterLabel()'s value
                    viewModelFooterLabelLiveDataGetValue = viewModelFooterLabelLiveData.getValue();
                }
        }
        // Example: a description change makes onFieldChange(2, ...) set 0x4. On the next pass 0x4
        // & 0x64 is nonzero, while 0x4 & 0x61, 0x62, 0x68 and 0x70 are all zero. Only
        // lastNameLayout and lastNameError are rebound.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.getDescriptionLabel()
                viewModelDescriptionLabelLiveData = null;
                if (viewModel != null) {
                    viewModelDescriptionLabelLiveData = viewModel.getDescriptionLabel();
                }
                updateLiveDataRegistration(2, viewModelDescriptionLabelLiveData);

                if (viewModelDescriptionLabelLiveData != null) {
                    // read viewModel.getDescriptionLabel()'s value
                    viewModelDescriptionLabelLiveDataGetValue = viewModelDescriptionLabelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.getSubtitleLabel()
                viewModelSubtitleLabelLiveData = null;
                if (viewModel != null) {
                    viewModelSubtitleLabelLiveData = viewModel.getSubtitleLabel();
                }
                // Slot 3 is the subtitle label, which onFieldChange() turns into bit 0x8.
                updateLiveDataRegistration(3, viewModelSubtitleLabelLiveData);

                if (viewModelSubtitleLabelLiveData != null) {
                    // read viewModel.getSubtitleLabel()'s value
                    viewModelSubtitleLabelLiveDataGetValue = viewModelSubtitleLabelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.getButtonLabel()
                viewModelButtonLabelLiveData = null;
                if (viewModel != null) {
                    viewModelButtonLabelLiveData = viewModel.getButtonLabel();
                }
                // Slot 4 is the button label, which onFieldChange() turns into bit 0x10.
                updateLiveDataRegistration(4, viewModelButtonLabelLiveData);

                if (viewModelButtonLabelLiveData != null) {
                    // read viewModel.getButtonLabel()'s value
                    viewModelButtonLabelLiveDataGetValue = viewModelButtonLabelLiveData.getValue();
                }
        }
    }
    // Only the initial -1 and invalidateAll() set 0x40. The listeners are therefore attached on the first pass
    // and after invalidateAll(), not on a view model change.
    if ((dirtyFlags & 0x40L) != 0) {

        // Each input gets the callback whose source id leads onCallback() to its own label: first
        // name 5, last name 3, email 1, phone 2 and address 4.
        this.firstNameInput.setOnClickListener(mCallback5);
        this.lastNameInput.setOnClickListener(mCallback3);
        this.emailInput.setOnClickListener(mCallback1);
        this.phoneInput.setOnClickListener(mCallback2);
        this.addressInput.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The footer label drives the first-name views. This pairing of labels to inputs must stay
        // in step with onCallback().
        TextBindingAdapters.bindInputLayoutState(this.firstNameLayout, viewModelFooterLabelLiveDataGetValue);
        TextBindingAdapters.bindErrorText(this.firstNameError, viewModelFooterLabelLiveDataGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        TextBindingAdapters.bindInputLayoutState(this.lastNameLayout, viewModelDescriptionLabelLiveDataGetValue);
        TextBindingAdapters.bindErrorText(this.lastNameError, viewModelDescriptionLabelLiveDataGetValue);
    }
    // Despite the FirstNameLabel local names, this value comes from getTitleLabel() and drives the
    // email views.
    if ((dirtyFlags & 0x61L) != 0) {

        TextBindingAdapters.bindInputLayoutState(this.emailLayout, viewModelFirstNameLabelLiveDataGetValue);
        TextBindingAdapters.bindErrorText(this.emailError, viewModelFirstNameLabelLiveDataGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        TextBindingAdapters.bindInputLayoutState(this.phoneLayout, viewModelSubtitleLabelLiveDataGetValue);
        TextBindingAdapters.bindErrorText(this.phoneError, viewModelSubtitleLabelLiveDataGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        TextBindingAdapters.bindInputLayoutState(this.addressLayout, viewModelButtonLabelLiveDataGetValue);
        TextBindingAdapters.bindErrorText(this.addressError, viewModelButtonLabelLiveDataGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only 0x40. Every label mask contains that bit, so all labels are re-read and the
        // listeners reattached without the view-model bit.
        mDirtyFlags = 0x40L;
    }
    // requestRebind() schedules executeBindings() rather than running it here.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the slots given to updateLiveDataRegistration() in executeBindings().
    // An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstNameLabel((MutableLiveData<? extends app.ui.InputLabelState>) object, fieldId);
      case 1 :
        return onChangeViewModelFooterLabel((MutableLiveData<? extends app.ui.InputLabelState>) object, fieldId);
      case 2 :
        return onChangeViewModelDescriptionLabel((MutableLiveData<? extends app.ui.InputLabelState>) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitleLabel((MutableLiveData<? extends app.ui.InputLabelState>) object, fieldId);
      case 4 :
        return onChangeViewModelButtonLabel((MutableLiveData<? extends app.ui.InputLabelState>) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole object
  private boolean onChangeViewModelFirstNameLabel(MutableLiveData<? extends app.ui.InputLabelState> ViewModelFirstNameLabel, int fieldId) {
    // Returning true lets the base class schedule a rebind for the bit just set. Any other field
    // id leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFooterLabel(MutableLiveData<? extends app.ui.InputLabelState> ViewModelFooterLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescriptionLabel(MutableLiveData<? extends app.ui.InputLabelState> ViewModelDescriptionLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitleLabel(MutableLiveData<? extends app.ui.InputLabelState> ViewModelSubtitleLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonLabel(MutableLiveData<? extends app.ui.InputLabelState> ViewModelButtonLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 13 is the id this binding uses for its view model, and the same id goes to
    // notifyPropertyChanged(). Any other id returns false and changes nothing.
    if (13 == variableId) {
      setViewModel((ConsultationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ConsultationViewModel ViewModel) {
    // Example: setViewModel(null) still sets 0x20. The next pass then unregisters all five labels
    // and binds null into every layout and error view, but leaves the listeners as they are.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Notifies callbacks registered on this binding that property 13 changed.
    notifyPropertyChanged(13);
    requestRebind();
  }

  private FormLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 matches the local field ids 0 to 4 handled in onFieldChange(). The casts must follow the superclass
    // parameter order.
    super(bindingComponent, root, 5
        , (MaterialButton) bindings[25]
        , (MaterialCheckBox) bindings[23]
        , (TextInputEditText) bindings[15]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[12]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[21]
        , (RelativeLayout) bindings[17]
        , (ScrollView) bindings[20]
        , (TextInputLayout) bindings[14]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[11]
        , (FrameLayout) bindings[16]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[22]
        , (TextView) bindings[24]
        );
    // Clears the binding tags on slots 0 to 15: the five inputs, the root (slot 0), the five input
    // layouts and the five error texts.
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.addressInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.firstNameLayout.setTag(null);
    this.lastNameLayout.setTag(null);
    this.emailLayout.setTag(null);
    this.phoneLayout.setTag(null);
    this.addressLayout.setTag(null);
    this.firstNameError.setTag(null);
    this.lastNameError.setTag(null);
    this.emailError.setTag(null);
    this.phoneError.setTag(null);
    this.addressError.setTag(null);
    // Tags root with this binding so the binding can be found from its root view.
    setRootTag(root);
    // listeners
    mCallback4 = new ClickCallback(this, 4);
    mCallback2 = new ClickCallback(this, 2);
    mCallback5 = new ClickCallback(this, 5);
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    // First pass: bit 0x40 makes every block in executeBindings() run.
    invalidateAll();
  }
}

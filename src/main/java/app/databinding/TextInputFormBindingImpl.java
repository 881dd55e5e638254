/*
 * Data binding for a two-field input form driven by a SearchInputViewModel. setVariable stores the
 * model. executeBindings subscribes to its primaryLabel and secondaryLabel LiveData and pushes
 * each value into the matching TextInputLayout and error TextView. Callbacks attached to the two
 * inputs write a fresh label state back into the model. A four-bit dirty mask, described in the
 * flag mapping below, picks which half of the form each pass refreshes, so a change to one label
 * never redraws the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import callback.ClickCallback;
import extensions.BindingExtensions;
import app.ui.InputLabelState;
import app.searchdoctor.viewmodel.SearchInputViewModel;
import com.belrelin.codigo.R;

public final class TextInputFormBindingImpl extends TextInputFormBinding implements ClickCallback.ClickListener {
  /**
   * Only the header image, slot 7, and the save button, slot 8, are found by ID. Slots 0 to 6 come
   * from the layout itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerImage, 7);
    sViewsWithIds.put(R.id.saveButton_00bf, 8);
  }
  // listeners
  public final ClickCallback mCallback2;
  /**
   * Created in the constructor with ids 1 and 2, which match the cases in onCallback.
   * executeBindings attaches mCallback1 to firstInput and mCallback2 to secondInput.
   */
  public final ClickCallback mCallback1;

  public TextInputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private TextInputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields: slot 0 for secondaryLabel and slot 1 for
    // primaryLabel, the same slots updateLiveDataRegistration and onFieldChange use. View slots
    // reach parameters out of order: firstError is slot 1, firstLayout 2, firstInput 3, and the
    // second trio is slots 4 to 6.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.firstError.setTag(null);
    this.secondError.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  /**
   * Sets only 0x8, the all-bindings bit. That bit falls in both label masks and the listener
   * check, so the next pass reloads both labels and attaches the callbacks.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 13 is the only one accepted, and any other id returns false. Its bit 0x4 is in
    // both masks 0xd and 0xe, so the next pass re-reads both labels from the new model and
    // re-subscribes.
    if (13 == variableId) {
      this.viewModel = (SearchInputViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(13);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, 0 for secondaryLabel and 1 for
    // primaryLabel. Any other slot is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSecondaryLabel((MutableLiveData<InputLabelState>) object, fieldId);
      case 1 :
        return onChangeViewModelPrimaryLabel((MutableLiveData<InputLabelState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryLabel(MutableLiveData<InputLabelState> ViewModelSecondaryLabel, int fieldId) {
    // Only fieldId 0 is handled. It sets bit 0x1, which limits the next pass to the second layout
    // and error text. Returning true lets the base class schedule that pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryLabel(MutableLiveData<InputLabelState> ViewModelPrimaryLabel, int fieldId) {
    // Same rule for the first field. Bit 0x2 refreshes only firstLayout and firstError.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets bits
    // for the following pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so a setVariable during this pass takes effect in the
    // next one.
    SearchInputViewModel viewModel = this.viewModel;
    InputLabelState viewModelSecondaryLabelValue = null;
    MutableLiveData<InputLabelState> viewModelPrimaryLabel = null;
    MutableLiveData<InputLabelState> viewModelSecondaryLabel = null;
    InputLabelState viewModelPrimaryLabelValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is bits 0x1, 0x4 and 0x8. The second label is reloaded when it changed, when the model
      // changed or on a full rebind. With only 0x2 set, 0x2 & 0xd is 0 and this block is skipped.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.secondaryLabel
          viewModelSecondaryLabel = viewModel.secondaryLabel;
        }
        // Called even when the model is null. Passing null drops the earlier observation in slot
        // 0, so a cleared model stops driving the view.
        updateLiveDataRegistration(0, viewModelSecondaryLabel);


        // A missing model or an unset LiveData leaves the value null, and null is then passed to
        // the label and error adapters below.
        if (viewModelSecondaryLabel != null) {
          // read the current value of viewModel.secondaryLabel
          viewModelSecondaryLabelValue = viewModelSecondaryLabel.getValue();
        }
      }
      // 0xe is bits 0x2, 0x4 and 0x8, the same rule for the first label. After invalidateAll's
      // 0x8, both blocks run.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.primaryLabel
          viewModelPrimaryLabel = viewModel.primaryLabel;
        }
        updateLiveDataRegistration(1, viewModelPrimaryLabel);


        if (viewModelPrimaryLabel != null) {
          // read the current value of viewModel.primaryLabel
          viewModelPrimaryLabelValue = viewModelPrimaryLabel.getValue();
        }
      }
    }
    // The callbacks are fixed at construction, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setClickListener(this.firstInput, mCallback1);
      BindingAdapters.setClickListener(this.secondInput, mCallback2);
    }
    // Uses the same mask as the read above, so a view is written only in a pass that reloaded its
    // value.
    if ((dirtyFlags & 0xeL) != 0) {
      BindingExtensions.setLabelState(this.firstLayout, viewModelPrimaryLabelValue);
      BindingExtensions.setErrorState(this.firstError, viewModelPrimaryLabelValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingExtensions.setLabelState(this.secondLayout, viewModelSecondaryLabelValue);
      BindingExtensions.setErrorState(this.secondError, viewModelSecondaryLabelValue);
    }
  }
  // callback impls
  @Override
  public final void onCallback(int sourceId) {
    // Source 1 recomputes primaryLabel from inputLabelHelper, and source 2 recomputes
    // secondaryLabel. With no model set, or any other id, nothing happens. setValue must run on
    // the main thread. While the LiveData is observed, the new value returns through onFieldChange
    // and refreshes only that field's views.
    SearchInputViewModel viewModel = null;

    switch(sourceId) {
      case 1: {
        viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.primaryLabel.setValue(viewModel.inputLabelHelper.primaryLabelState());
        }
        break;
      }
      case 2: {
        viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.secondaryLabel.setValue(viewModel.inputLabelHelper.secondaryLabelState());
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.secondaryLabel
      flag 1 (0x2L): viewModel.primaryLabel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): all bindings
    flag mapping end*/
}

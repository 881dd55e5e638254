/*
 * Binds a two-input form to an AuthInputViewModel. Each text input gets a ClickCallback; when one
 * fires, it copies a label state from the view model's input label helper into one of two
 * MutableLiveData fields. The binding then redraws the matching TextInputLayout and label from
 * that LiveData. setVariable, onFieldChange and the callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import app.auth.AuthInputViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.callbacks.ClickCallback;
import app.text.TextBindingAdapters;
import app.ui.InputLabelState;

import com.belrelin.codigo.R;

public final class DetailFormBinding extends FragmentResetPasswordBinding implements ClickCallback.ClickListener {
  /**
   * Gives the button and image_view fixed slots 8 and 7 of the array that mapBindings returns;
   * mapBindings fills the other slots from the layout itself.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 8);
    sViewsWithIds.put(R.id.image_view, 7);
  }

  /**
   * Bit 0x1 means the trailing label LiveData changed, 0x2 the leading label LiveData changed, 0x4
   * the view model was replaced and 0x8 a full rebind. It starts with all bits set until the
   * constructor's invalidateAll sets it to 8.
   */
  public long mDirtyFlags = -1L;

  public final ClickCallback mCallback2;

  public final ClickCallback mCallback1;

  public DetailFormBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root at 0 plus slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves local field ids 0 and 1 for the trailing and leading label LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2
      , (MaterialButton) bindings[8]
      , (TextInputEditText) bindings[6]
      , (TextInputEditText) bindings[3]
      , (ImageView) bindings[7]
      , (TextInputLayout) bindings[5]
      , (TextInputLayout) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    // The bound views' tags are reset to null once mapBindings has located them.
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.firstInputLayout.setTag(null);
    this.secondInputLayout.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 are the sourceId values that _internalCallbackOnCallback switches on, so the two
    // must stay in step.
    mCallback2 = new ClickCallback(this, 2);
    mCallback1 = new ClickCallback(this, 1);
    // Schedules the first executeBindings, which attaches both callbacks and reads both labels.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, but the 0xd and 0xe masks in executeBindings both include it, so a
        // full invalidation refreshes both labels and reattaches the callbacks.
        mDirtyFlags = 8;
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
    // Only variable id 13 is accepted; any other id changes nothing and returns false.
    if (13 == variableId) {
      this.mViewModel = (AuthInputViewModel) variable;
      synchronized(this) {
          // Bit 0x4 is in both 0xd and 0xe, so a new view model makes executeBindings re-read both
          // label LiveData fields and re-register their observers, without reattaching the
          // callbacks.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(13);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the trailing label, 1
    // for the leading label. Returning true tells ViewDataBinding to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTrailingLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelLeadingLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTrailingLabel(androidx.lifecycle.MutableLiveData ViewModelTrailingLabel,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for a change to the whole value, which is how a LiveData update arrives;
      // it marks bit 0x1, so only the trailing label views redraw.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLeadingLabel(androidx.lifecycle.MutableLiveData ViewModelLeadingLabel,
      int fieldId) {
    switch (fieldId) {
      // Same as the trailing case but with bit 0x2, which only the 0xe mask tests.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags inside the lock means a change made while the views are
        // updating sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    InputLabelState viewModelTrailingLabelGetValue = null;
    AuthInputViewModel viewModel = mViewModel;
    InputLabelState viewModelLeadingLabelGetValue = null;
    androidx.lifecycle.MutableLiveData<InputLabelState> viewModelLeadingLabel = null;
    androidx.lifecycle.MutableLiveData<InputLabelState> viewModelTrailingLabel = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: after only the trailing LiveData changes, dirtyFlags is 0x1. Since 0x1 & 0xd is
        // 1, this block runs, while 0x1 & 0xe is 0, so the leading label is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTrailingLabel()
                    viewModelTrailingLabel = viewModel.getTrailingLabel();
                }
                // Called even when the LiveData is null, so a registration left from an earlier
                // view model is replaced. The observer reports back through onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, viewModelTrailingLabel);


                // With no view model or no LiveData, the value stays null and null is passed to
                // the adapters below.
                if (viewModelTrailingLabel != null) {
                    // read the current value of viewModel.getTrailingLabel()
                    viewModelTrailingLabelGetValue = viewModelTrailingLabel.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeadingLabel()
                    viewModelLeadingLabel = viewModel.getLeadingLabel();
                }
                updateLiveDataRegistration(1, viewModelLeadingLabel);


                if (viewModelLeadingLabel != null) {
                    // read the current value of viewModel.getLeadingLabel()
                    viewModelLeadingLabelGetValue = viewModelLeadingLabel.getValue();
                }
        }
    }
    // Only invalidateAll sets bit 0x8, so the callbacks are attached on the first pass and on
    // later full invalidations, not on every label change.
    if ((dirtyFlags & 0x8L) != 0) {
            // firstInput gets mCallback2, which drives the trailing label, and firstInputLayout
            // and firstLabel show that same label, so each input pairs with its own label views.
            BindingAdapters.setCallback(this.firstInput, this.mCallback2);
            BindingAdapters.setCallback(this.secondInput, this.mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapters.setLayoutState(this.firstInputLayout, viewModelTrailingLabelGetValue);
            TextBindingAdapters.setLabelState(this.firstLabel, viewModelTrailingLabelGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setLayoutState(this.secondInputLayout, viewModelLeadingLabelGetValue);
            TextBindingAdapters.setLabelState(this.secondLabel, viewModelLeadingLabelGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnCallback(int sourceId) {
    // With a null view model a callback does nothing. Otherwise the new state goes into a
    // LiveData, whose observer marks 0x1 or 0x2 and triggers the rebind.
    switch(sourceId) {
      case 2: {
        AuthInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Example: sourceId 2 sets the trailing label, onFieldChange(0, ...) marks 0x1, and
            // executeBindings then updates firstInputLayout and firstLabel.
            viewModel.getTrailingLabel().setValue(viewModel.getInputLabelHelper().getTrailingLabelState());
        }
        break;
      }
      case 1: {
        AuthInputViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getLeadingLabel().setValue(viewModel.getInputLabelHelper().getLeadingLabelState());
        }
        break;
      }
    }
  }
}

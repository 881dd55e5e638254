/*
 * Binds a two-field form to a view model that exposes two observed label LiveData values, one per
 * text input, and routes clicks on each input back to that view model. Setting the model or
 * changing a label ORs a bit into mDirtyFlags and requests a rebind. executeBindings() snapshots
 * and clears the flags under the lock, re-registers observers for the dirty labels, reads their
 * current values and pushes them into the error and label views. The nric label drives
 * textInputLayout1 and textInputlabel1, and the phone label drives textInputLayout2 and
 * textInputlabel2. A click on an input writes a fresh state into the matching LiveData, and the
 * observer path then redraws it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.belrelin.codigo.R;

public final class FormFieldsBinding extends LoginFormBinding implements app.databinding.adapters.ClickCallback.ClickListener {

    /**
     * Maps view ids without a binding tag to slots 7 to 18 of the view array. Slots 0 to 6 hold
     * the root and the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each callback carries its source id, 1 or 2, and hands clicks to _internalCallbackOnClick on
     * this binding.
     */
    public final app.databinding.adapters.ClickCallback mCallback1;
    public final app.databinding.adapters.ClickCallback mCallback2;
    /**
     * Bit meanings: 0x1 is a phone label change, 0x2 is a nric label change, 0x4 is a new view
     * model, and 0x8 is a full rebind from invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.payment_web_icon, 7);
        sViewsWithIds.put(R.id.payment_web_toolbar, 8);
        sViewsWithIds.put(R.id.buttonsLayout, 9);
        sViewsWithIds.put(R.id.title_064a, 10);
        sViewsWithIds.put(R.id.buttonX, 11);
        sViewsWithIds.put(R.id.textInputError, 12);
        sViewsWithIds.put(R.id.iconImage_028b, 13);
        sViewsWithIds.put(R.id.buttonsPrimary, 14);
        sViewsWithIds.put(R.id.buttonsContainer_069d, 15);
        sViewsWithIds.put(R.id.hintText_051f, 16);
        sViewsWithIds.put(R.id.textInputClear2, 17);
        sViewsWithIds.put(R.id.submitButton_00b9, 18);
    }

    public FormFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18; the highest, 18, is submitButton_00b9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FormFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed labels, handled as cases 0 and 1 in
        // onFieldChange().
        super(bindingComponent, root, 2 
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the binding tags that mapBindings read on the seven tagged views, at slots 0 to
        // 6.
        this.textInput1.setTag(null);
        this.textInput2.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textInputLayout1.setTag(null);
        this.textInputLayout2.setTag(null);
        this.textInputlabel1.setTag(null);
        this.textInputlabel2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.adapters.ClickCallback(this, 1);
        // Both callbacks are assigned before invalidateAll(), so any executeBindings() pass with bit 0x8 attaches non-null
        // callbacks.
        mCallback2 = new app.databinding.adapters.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch in executeBindings(), because it is part of 0xf, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings() rather than running it at once, so several
        // flag changes made before the pass merge into a single pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between a flag change and the scheduled
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only accepted variable, and it is the same id that setFormViewModel passes
        // to notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setFormViewModel((app.referral.paynow.ReferralPayNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormViewModel(app.referral.paynow.ReferralPayNowViewModel FormViewModel) {
        // The field is written outside the lock. executeBindings() reads it once into a local, so
        // one pass works with one model.
        this.mFormViewModel = FormViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads both labels from the new
            // model. Because 0x8 is not set, that pass does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration(): 0 for the phone label
        // and 1 for the nric label. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFormViewModelPhoneLabel((androidx.lifecycle.MutableLiveData<app.ui.InputLabelState>) object, fieldId);
            case 1 :
                return onChangeFormViewModelNricLabel((androidx.lifecycle.MutableLiveData<app.ui.InputLabelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormViewModelPhoneLabel(androidx.lifecycle.MutableLiveData<app.ui.InputLabelState> FormViewModelPhoneLabel, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData observer reports, sets the phone
        // bit 0x1. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormViewModelNricLabel(androidx.lifecycle.MutableLiveData<app.ui.InputLabelState> FormViewModelNricLabel, int fieldId) {
        // Works like the phone handler, but sets bit 0x2 so that only the nric branch reruns.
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
        // Copying and clearing under one lock means a change that arrives during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.InputLabelState formViewModelPhoneLabelGetValue = null;
        app.ui.InputLabelState formViewModelNricLabelGetValue = null;
        app.referral.paynow.ReferralPayNowViewModel formViewModel = mFormViewModel;
        androidx.lifecycle.MutableLiveData<app.ui.InputLabelState> formViewModelPhoneLabel = null;
        androidx.lifecycle.MutableLiveData<app.ui.InputLabelState> formViewModelNricLabel = null;

        // 0xf covers all four bits, so this guard skips the label reads only when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a phone label change leaves the flags at 0x1. 0x1 & 0xd is 0x1, so this
            // branch runs, while 0x1 & 0xe is 0, so the nric branch and its view updates are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.phoneLabel
                        formViewModelPhoneLabel = formViewModel.phoneLabel;
                    }
                    // Local field 0 is the phone label, matching case 0 in onFieldChange().
                    updateLiveDataRegistration(0, formViewModelPhoneLabel);


                    // With a null model the LiveData stays null, the value stays null, and the
                    // views below receive null.
                    if (formViewModelPhoneLabel != null) {
                        formViewModelPhoneLabelGetValue = formViewModelPhoneLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.nricLabel
                        formViewModelNricLabel = formViewModel.nricLabel;
                    }
                    // Registering at slot 1 replaces any earlier observer there; with a null
                    // LiveData no observer remains, so nric changes stop arriving until a model is
                    // set.
                    updateLiveDataRegistration(1, formViewModelNricLabel);


                    if (formViewModelNricLabel != null) {
                        formViewModelNricLabelGetValue = formViewModelNricLabel.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind, bit 0x8 from invalidateAll(). A model
        // change or a label change alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textInput1.setOnClickListener(mCallback1);
            this.textInput2.setOnClickListener(mCallback2);
        }
        // The nric value, which may be null, feeds the first layout's error and label views.
        if ((dirtyFlags & 0xeL) != 0) {

            app.util.FragmentViewModelsKt.error(this.textInputLayout1, formViewModelNricLabelGetValue);
            app.util.FragmentViewModelsKt.labelText(this.textInputlabel1, formViewModelNricLabelGetValue);
        }
        // The phone value, which may be null, feeds the second layout's error and label views.
        if ((dirtyFlags & 0xdL) != 0) {

            app.util.FragmentViewModelsKt.error(this.textInputLayout2, formViewModelPhoneLabelGetValue);
            app.util.FragmentViewModelsKt.labelText(this.textInputlabel2, formViewModelPhoneLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        app.referral.paynow.ReferralPayNowViewModel formViewModel = mFormViewModel;
        // With no model set, a click does nothing.
        if (formViewModel != null) {
            switch(sourceId) {
                case 2: {
                    // Source 2 is mCallback2, which executeBindings() passes along with textInput2.
                    formViewModel.phoneLabel.setValue(formViewModel.inputLabelHelper.phoneLabelState());
                    break;
                }
                // Source 1 is mCallback1 on textInput1. Setting nricLabel fires the slot 1
                // observer, which marks 0x2 and redraws the first layout's views.
                case 1: {
                    formViewModel.nricLabel.setValue(formViewModel.inputLabelHelper.getNricLabel());
                    break;
                }
            }
        }
    }
}

/*
 * Binds a two-field form to an AuthViewModel. executeBindings() observes the view model's two
 * LiveData label states and pushes them into the text input layouts and labels, and it attaches a
 * ClickCallback to each input. The two ClickCallback objects are built with this binding and a
 * source id, which onClick() switches on to write the helper's current state back into one of the
 * LiveData. That change arrives in onFieldChange(), sets a dirty bit and leads to another pass.
 * Dirty bits: 1 secondary labels, 2 primary labels, 4 view model set, 8 full rebind from
 * invalidateAll().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.auth.viewmodel.AuthViewModel;
import app.databinding.adapters.BindingAdapters;
import app.databinding.callbacks.ClickCallback;
import app.databinding.labels.TextBindingAdapters;
import app.ui.InputLabelState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belrelin.codigo.R;

public final class FormBinding extends FormBindingBase implements ClickCallback.ClickListener {

    /**
     * Maps three view ids to slots 7, 8 and 9 of the ten-slot array from mapBindings. The private
     * constructor reads them as the header ImageView, the title TextView and the MaterialButton.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.headerImage, 7);
        viewIdMap.put(R.id.title_0594, 8);
        viewIdMap.put(R.id.saveButton_00bf, 9);
    }

    /**
     * -1 sets every bit, so the first pass runs every branch of executeBindings().
     */
    public long dirtyFlags = -1;
    /**
     * Both listeners are created in the private constructor, with source ids 2 and 1.
     * executeBindings() sets firstListener on primaryInput and secondListener on secondaryInput.
     */
    public final ClickCallback firstListener;
    public final ClickCallback secondListener;

    public FormBinding(DataBindingComponent $component$, View view) {
        this($component$, view, mapBindings($component$, view, 10, null, viewIdMap));
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 refreshes primaryLabels and id 2 refreshes secondaryLabels from the input label
        // helper. Any other id does nothing, and a null viewModel turns the click into a no-op.
        switch (sourceId) {
            case 1: {
                AuthViewModel vm = viewModel;
                if (vm != null) {
                    // LiveData.setValue must run on the main thread, which holds for view clicks.
                    // Once executeBindings() has registered this LiveData in slot 1, the change
                    // comes back through onFieldChange() as bit 2.
                    vm.getPrimaryLabels().setValue(vm.getInputLabelHelper().primaryLabelState());
                }
            }
            break;
            case 2: {
                AuthViewModel vm = viewModel;
                if (vm != null) {
                    vm.getSecondaryLabels().setValue(vm.getInputLabelHelper().secondaryLabelState());
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set meanwhile by setVariable()
        // or onFieldChange() are kept for the next pass rather than lost.
        long flags = 0;
        InputLabelState secondaryLabelState = null;
        InputLabelState primaryLabelState = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        AuthViewModel vm = this.viewModel;
        // 15 = 1|2|4|8, so any dirty bit means at least one LiveData may need to be re-read.
        if ((flags & 15) != 0) {

            // 13 = 1|4|8: the secondary labels changed, the view model was replaced, or a full
            // rebind. For example, after setVariable() alone the flags are 4, so both this test
            // and the 14 test below pass.
            if ((flags & 13) != 0) {

                // With a null view model, slot 0 is registered with null, so nothing is observed
                // there and the state stays null.
                androidx.lifecycle.MutableLiveData<InputLabelState> secondaryLabels = vm != null ? vm.getSecondaryLabels() : null;
                // Field slot 0 matches case 0 in onFieldChange(), which sets bit 1.
                updateLiveDataRegistration(0, secondaryLabels);


                secondaryLabelState = secondaryLabels != null ? secondaryLabels.getValue() : null;
            }
            // 14 = 2|4|8: the primary labels changed, the view model was replaced, or a full
            // rebind.
            if ((flags & 14) != 0) {

                androidx.lifecycle.MutableLiveData<InputLabelState> primaryLabels = vm != null ? vm.getPrimaryLabels() : null;
                // Field slot 1 matches case 1 in onFieldChange(), which sets bit 2.
                updateLiveDataRegistration(1, primaryLabels);


                primaryLabelState = primaryLabels != null ? primaryLabels.getValue() : null;
            }
        }
        // Bit 8 is set only by invalidateAll(), so the click callbacks are attached once per full
        // rebind, not on every label change.
        if ((flags & 8) != 0) {

            BindingAdapters.setClickCallback(this.primaryInput, firstListener);
            BindingAdapters.setClickCallback(this.secondaryInput, secondListener);
        }
        // Uses the same mask as the read of secondaryLabels, so these adapters get the state read
        // in this pass. That state is null when the view model or the LiveData value is null.
        if ((flags & 13) != 0) {

            TextBindingAdapters.applyLayoutState(this.primaryLayout, secondaryLabelState);
            TextBindingAdapters.applyLabelState(primaryLabel, secondaryLabelState);
        }
        if ((flags & 14) != 0) {

            TextBindingAdapters.applyLayoutState(this.secondaryLayout, primaryLabelState);
            TextBindingAdapters.applyLabelState(this.secondaryLabel, primaryLabelState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 rather than -1 is enough: masks 13, 14 and 8 all include bit 8, so a full rebind
            // re-reads both LiveData and re-attaches both listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Field slot 0 sets bit 1 and slot 1 sets bit 2. Only fieldId == 0 is counted as a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData<InputLabelState> it = (androidx.lifecycle.MutableLiveData<InputLabelState>) object;
                if (fieldId == 0) {
                    {
                        changed = true;
                    }
                    synchronized (this) {
                        dirtyFlags |= 1l;
                    }
                    return changed;
                }
                return false;

            case 1:
                androidx.lifecycle.MutableLiveData<InputLabelState> it1 = (androidx.lifecycle.MutableLiveData<InputLabelState>) object;
                if (fieldId == 0) {
                    {
                        changed = true;
                    }
                    synchronized (this) {
                        dirtyFlags |= 2l;
                    }
                    return changed;
                }
                return false;

        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // 13 is the id that carries the view model. Any other id returns false, so the caller sees
        // it as not handled.
        if (13 == variableId) {
            this.viewModel = (AuthViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            // Notifies observers registered on this binding that property 13 changed.
            // requestRebind() then schedules the pass that acts on bit 4.
            notifyPropertyChanged(13);
            requestRebind();
            result = true;
        }
        return result;
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 matches the two observed slots used in executeBindings(). The array index order here
        // decides which view each base field gets.
        super(bindingComponent, root, 2, (MaterialButton) bindings[9], (TextInputEditText) bindings[6], (TextInputEditText) bindings[3]

                , (ImageView) bindings[7], (TextInputLayout) bindings[5], (TextInputLayout) bindings[2]

                , (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[1]

        );
        // Each bound view's tag is cleared after mapping. setRootTag(root) then links the root
        // view to this binding, so DataBindingUtil.getBinding can find it.
        primaryInput.setTag(null);
        secondaryInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        primaryLayout.setTag(null);
        secondaryLayout.setTag(null);
        primaryLabel.setTag(null);
        secondaryLabel.setTag(null);
        setRootTag(root);

        // Both listeners are assigned before invalidateAll(), because the pass it schedules
        // attaches them under bit 8. Ids 2 and 1 pick the matching case in onClick().
        firstListener = new ClickCallback(this, 2);
        secondListener = new ClickCallback(this, 1);

        invalidateAll();
    }

  /** Inflates R.layout.fragment_forgot_password, the layout this binding is made for. */
  public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate creates the binding registered for fragment_forgot_password, and the
    // return type casts it to FormBinding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_forgot_password, root, attachToRoot);
  }

  /**
   * Same as the three-argument form, with no parent and nothing attached.
   */
  public static FormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Binds a login form to a LoginViewModel. The model's email and password label-state LiveData each
 * drive a TextInputLayout and a TextView, and click callbacks on the two inputs reset those states
 * from the model's label helper. mDirtyFlags holds bit 1 for email state, 2 for password state, 4
 * for a new model and 8 for invalidateAll. Writers raise bits under the object lock;
 * executeBindings snapshots and clears them, then redoes only the groups whose masks meet the
 * snapshot.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.InputLabelState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

import feature.login.LoginViewModel;

import helpers.TextBindingAdapters;

import listeners.ClickCallback;
import com.belrelin.codigo.R;

public final class ProfileEditBinding extends FragmentLoginBinding implements ClickCallback.ClickListener {
    /**
     * Filled in the static block with slots 7 to 11 for views located by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits, touched only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;
    /**
     * Bound once per invalidateAll; ids 1 and 2 match the branches in onCallback.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with 8 alone. Every mask executeBindings() tests contains 8, so all bindings rerun.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    /**
     * Local field 0 (email state) sets bit 1 and field 1 (password state) sets bit 2, but only
     * when fieldId is 0; anything else returns false unmarked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        long flag;
        if (localFieldId == 0) {
            flag = 1L;
        } else {
            if (localFieldId != 1) {
                return false;
            }

            flag = 2L;
        }

        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= flag;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles id 13 inline: it stores the model, raises bit 4 under the lock, notifies and
     * requests a rebind. A value of another type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (13 == variableId) {
            this.viewModel = (LoginViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(13);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Source 1 copies the helper's email label, taken from the holder getEmailLabel() returns,
     * into the email state. Source 2 writes passwordLabel() into the password state. A null model
     * or any other source does nothing.
     */
    @Override
    public final void onCallback(int sourceId) {
        LoginViewModel model;
        if (sourceId != 1) {
            if (sourceId == 2) {
                model = this.viewModel;
                if (model != null) {
                    model.getPasswordLabelState().setValue(model.getInputLabelHelper().passwordLabel());
                }
            }
        } else {
            model = this.viewModel;
            if (model != null) {
                model.getEmailLabelState().setValue(model.getInputLabelHelper().getEmailLabel().getValue());
            }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing in one locked step keeps bits raised mid-pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginViewModel model = this.viewModel;
        InputLabelState passwordState = null;
        InputLabelState emailState = null;
        androidx.lifecycle.MutableLiveData<InputLabelState> labelState;
        // 15 spans all four bits.
        if ((15L & dirtyFlags) != 0L) {
            // 13 is 8, 4 and 1: the email state is reread on a full invalidate, a new model or its
            // own change.
            if ((dirtyFlags & 13L) != 0L) {
                if (model != null) {
                    labelState = model.getEmailLabelState();
                } else {
                    labelState = null;
                }

                // Registers under local id 0 so its changes return as onFieldChange(0, ...); null
                // drops the old registration.
                this.updateLiveDataRegistration(0, labelState);
                if (labelState != null) {
                    emailState = labelState.getValue();
                } else {
                    emailState = null;
                }
            }

            // 14 is 8, 4 and 2, for the password state under local id 1.
            if ((dirtyFlags & 14L) != 0L) {
                if (model != null) {
                    labelState = model.getPasswordLabelState();
                } else {
                    labelState = null;
                }

                this.updateLiveDataRegistration(1, labelState);
                if (labelState != null) {
                    passwordState = labelState.getValue();
                }
            }
        } else {
            emailState = null;
            passwordState = null;
        }

        // Bit 8 alone, so callbacks are bound per invalidateAll, not on a model swap.
        long callbackFlags = dirtyFlags & 8L;
        if (callbackFlags != 0L) {
            BindingAdapters.bindCallback(this.emailInput, this.mCallback1);
            BindingAdapters.bindCallback(this.passwordInput, this.mCallback2);
        }

        // Example: a password-state change leaves the snapshot at 2; 2 & 14 is non-zero and 2 & 13
        // is zero, so only passwordLayout and errorText are rebound.
        if ((dirtyFlags & 14L) != 0L) {
            TextBindingAdapters.bindLayoutState(this.passwordLayout, passwordState);
            TextBindingAdapters.bindStateText(this.errorText, passwordState);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextBindingAdapters.bindLayoutState(this.emailLayout, emailState);
            TextBindingAdapters.bindStateText(this.titleText, emailState);
        }

    }

    /**
     * Passes 12 slots to mapBindings.
     */
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Casts fix each slot's type; a mismatched layout fails with ClassCastException.
     */
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 2, (MaterialButton)views[10], (TextInputEditText)views[6], (TextInputEditText)views[3], (ImageView)views[11], (ImageView)views[7], (TextInputLayout)views[5], (TextInputLayout)views[2], (TextView)views[9], (TextView)views[4], (TextView)views[1], (TextView)views[8]);
        // Every bit starts set; invalidateAll() below narrows this to 8.
        this.mDirtyFlags = -1L;
        // Tags are cleared on slots 0 to 6; the id-mapped slots 7 to 11 are left alone.
        this.emailInput.setTag((Object)null);
        this.passwordInput.setTag((Object)null);
        LinearLayout rootLayout = (LinearLayout)views[0];
        rootLayout.setTag((Object)null);
        this.emailLayout.setTag((Object)null);
        this.passwordLayout.setTag((Object)null);
        this.errorText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        // Assigned before invalidateAll(), so both fields are set by the time bit 8 is raised.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    static {
        // Slots 7 and 11 become the two ImageViews, 8 and 9 TextViews and 10 the MaterialButton in
        // the super call.
        sViewsWithIds.put(R.id.headerImage, 7);
        sViewsWithIds.put(R.id.linksText, 8);
        sViewsWithIds.put(R.id.helperText_0595, 9);
        sViewsWithIds.put(R.id.loginButton, 10);
        sViewsWithIds.put(R.id.bgView, 11);
    }
}

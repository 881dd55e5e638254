/*
 * Binds a three-field password form to a ChangePasswordViewModel. Each of the model's three
 * label-state LiveData values drives one TextInputLayout and one TextView. A click callback on
 * each input writes a fresh label from the model's label helper back into the matching LiveData.
 * The flags in mDirtyFlags use bits 1, 2 and 4 for the current, confirm and new password states, 8
 * for a new view model and 16 for invalidateAll. Writers raise bits under the object lock;
 * executeBindings takes and clears them under that lock, then rereads and rebinds only the groups
 * whose mask meets the snapshot.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.changepassword.ChangePasswordViewModel;
import app.ui.InputLabelState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

import helpers.TextBindingAdapters;

import listeners.ClickCallback;
import com.belrelin.codigo.R;

public final class EditFormBinding extends ProfileFormBindingBase implements ClickCallback.ClickListener {
    /**
     * Maps view ids to slots in the array mapBindings fills; the static block gives it slots 10,
     * 11 and 12, which the constructor casts like the tagged slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits; read and written only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags;
    /**
     * Bound to the inputs once per invalidateAll; final, so later passes rebind the same objects.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    /**
     * Bit 8 is set under the same lock executeBindings() uses, so a pass already clearing flags leaves it set
     * for the next one.
     */
    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        // 13 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    /**
     * Dispatches on sourceId: 1 resets the current-password state, 2 the new-password state and 3
     * the confirm-password state, each to the label the helper returns. A null model or any other
     * id does nothing.
     */
    @Override
    public final void onCallback(int sourceId) {
        ChangePasswordViewModel model;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    model = this.viewModel;
                    if (model != null) {
                        model.getConfirmPasswordState().setValue(model.getInputLabelHelper().confirmPasswordLabel());
                    }
                }
            } else {
                model = this.viewModel;
                if (model != null) {
                    model.getNewPasswordState().setValue(model.getInputLabelHelper().getNewPasswordLabel());
                }
            }
        } else {
            model = this.viewModel;
            if (model != null) {
                model.getCurrentPasswordState().setValue(model.getInputLabelHelper().getCurrentPasswordLabel());
            }
        }

    }

    /**
     * Maps local field 0, 1, 2 to bits 1, 2, 4, matching the ids executeBindings registers. Only
     * fieldId 0 marks a bit and returns true. Example: field 1 with fieldId 0 ORs in 2, so the
     * next pass meets only mask 26 and rebinds nameLayout and titleText.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        long flag;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                flag = 4L;
            } else {
                flag = 2L;
            }
        } else {
            flag = 1L;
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
     * Replaces the flags with 16 alone. Every mask executeBindings() tests contains 16, so each binding reruns.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit raised during the pass
            // survives for the next one instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InputLabelState newPasswordLabel = null;
        ChangePasswordViewModel model = this.viewModel;
        InputLabelState currentPasswordLabel = null;
        InputLabelState confirmPasswordLabel = null;
        androidx.lifecycle.MutableLiveData<InputLabelState> labelState;
        // 31 spans all five bits; with none set, nothing is read or rebound.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16, 8 and 1: the current-password state is reread on a full invalidate, a new
            // model or its own change.
            if ((dirtyFlags & 25L) != 0L) {
                if (model != null) {
                    labelState = model.getCurrentPasswordState();
                } else {
                    labelState = null;
                }

                // Registers under local id 0 so this LiveData's changes return as onFieldChange(0,
                // ...); a null here, when the model is absent, drops the earlier registration.
                this.updateLiveDataRegistration(0, labelState);
                if (labelState != null) {
                    currentPasswordLabel = labelState.getValue();
                } else {
                    currentPasswordLabel = null;
                }
            }

            // 26 is 16, 8 and 2, for the confirm-password state under local id 1.
            if ((dirtyFlags & 26L) != 0L) {
                if (model != null) {
                    labelState = model.getConfirmPasswordState();
                } else {
                    labelState = null;
                }

                this.updateLiveDataRegistration(1, labelState);
                if (labelState != null) {
                    confirmPasswordLabel = labelState.getValue();
                }
            }

            // 28 is 16, 8 and 4, for the new-password state under local id 2.
            if ((dirtyFlags & 28L) != 0L) {
                if (model != null) {
                    labelState = model.getNewPasswordState();
                } else {
                    labelState = null;
                }

                this.updateLiveDataRegistration(2, labelState);
                if (labelState != null) {
                    newPasswordLabel = labelState.getValue();
                }
            }
        } else {
            confirmPasswordLabel = null;
        }

        // Only bit 16 rebinds the callbacks, so swapping the view model (bit 8) alone leaves them
        // attached.
        if ((dirtyFlags & 16L) != 0L) {
            // emailInput gets source 1, nameInput the callback built with 3, and passwordInput the
            // one built with 2, pairing each input with the state its layout shows below.
            BindingAdapters.bindCallback(this.emailInput, this.mCallback1);
            BindingAdapters.bindCallback(this.nameInput, this.mCallback2);
            BindingAdapters.bindCallback(this.passwordInput, this.mCallback3);
        }

        // Uses the same masks as the reads, so each view gets the label read in this pass; a null
        // label is passed on unchanged.
        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapters.bindLayoutState(this.nameLayout, confirmPasswordLabel);
            TextBindingAdapters.bindStateText(this.titleText, confirmPasswordLabel);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextBindingAdapters.bindLayoutState(this.emailLayout, currentPasswordLabel);
            TextBindingAdapters.bindStateText(this.subtitleText, currentPasswordLabel);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextBindingAdapters.bindLayoutState(this.passwordLayout, newPasswordLabel);
            TextBindingAdapters.bindStateText(this.helperText, newPasswordLabel);
        }

    }

    /**
     * Passes 13 slots to mapBindings; sViewsWithIds names the ones found by id.
     */
    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Each cast fixes a slot's view type; a layout whose view in that slot has another type fails
     * here with ClassCastException.
     */
    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 3, (MaterialButton)views[12], (TextInputEditText)views[9], (TextInputEditText)views[3], (TextInputEditText)views[6], (ImageView)views[11], (LinearLayout)views[10], (TextInputLayout)views[8], (TextInputLayout)views[2], (TextInputLayout)views[5], (TextView)views[7], (TextView)views[1], (TextView)views[4]);
        // Every bit starts set; invalidateAll() below narrows this to 16.
        this.mDirtyFlags = -1L;
        // Tags are cleared on slots 0 to 9; the id-mapped slots 10 to 12 are left alone.
        this.nameInput.setTag((Object)null);
        this.emailInput.setTag((Object)null);
        this.passwordInput.setTag((Object)null);
        LinearLayout rootLayout = (LinearLayout)views[0];
        rootLayout.setTag((Object)null);
        this.nameLayout.setTag((Object)null);
        this.emailLayout.setTag((Object)null);
        this.passwordLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.helperText.setTag((Object)null);
        this.setRootTag(root);
        // Assigned before invalidateAll(), so all three fields are set by the time bit 16 is raised.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 3);
        this.mCallback3 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    /**
     * True from construction until the first executeBindings and again after any bit is raised.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Takes only id 13. A value of another type throws ClassCastException, while null becomes a
     * null model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            this.setViewModel((ChangePasswordViewModel) variable);
        } else {
            return false;
        }

        return true;
    }


    static {
        // Payment icon at 10 becomes the LinearLayout argument, toolbar at 11 the ImageView,
        // submit at 12 the MaterialButton.
        sViewsWithIds.put(R.id.payment_web_icon, 10);
        sViewsWithIds.put(R.id.payment_web_toolbar, 11);
        sViewsWithIds.put(R.id.submitButton_00c1, 12);
    }
}

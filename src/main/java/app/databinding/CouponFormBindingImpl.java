package app.databinding;

import com.belrelin.codigo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.form.TextBindingAdapters;
import app.callback.ClickCallback;
import activate.password.ActivatePasswordViewModel;
import app.ui.PageState;

/**
 * Dirty bits: 1 = confirmPasswordLabel, 2 = passwordLabel, 4 = viewModel replaced, 8 = full
 * refresh from invalidateAll(). Masks 13 = 1|4|8 and 14 = 2|4|8 pick which label views to redo.
 */
public final class CouponFormBindingImpl extends CheckoutFormBinding implements ClickCallback.ClickListener {
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.auth_icon, 7);
		viewIdMap.put(R.id.submit_button, 8);
	}

	public long dirtyFlags = -1L;
	public final ClickCallback cancelCallback;
	public final ClickCallback confirmCallback;

	public CouponFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
	}

	// callback ids are the ones given to confirmCallback (1) and cancelCallback (2)
	@Override
	public final void onCallback(int callbackId) {
		if (callbackId != 1) {
			if (callbackId == 2) {
				// Id 2 is cancelCallback, attached to nameInput. It refreshes
				// confirmPasswordLabel, shown on nameLayout and titleLabel. Nothing happens while
				// viewModel is null.
				ActivatePasswordViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData _observable = viewModel.getConfirmPasswordLabel();
					_observable.setValue(viewModel.getInputLabelHelper().confirmPasswordLabelState());
				}
			}
		} else {
			// Id 1 is confirmCallback, attached to emailInput. It refreshes passwordLabel, shown
			// on emailLayout and subtitleLabel.
			ActivatePasswordViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData _observable = viewModel.getPasswordLabel();
				_observable.setValue(viewModel.getInputLabelHelper().passwordLabelState());
			}
		}
	}

	@Override
	public final void executeBindings() {
		app.ui.InputLabelState confirmPasswordLabel;
		app.ui.InputLabelState passwordLabel;
		long dirtyFlags;
		// The snapshot and the clear happen together under the lock. A bit set afterwards stays
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ActivatePasswordViewModel viewModel = this.viewModel;
		long _dirtyFlags_1 = dirtyFlags & 15L;
		passwordLabel = null;
		if (_dirtyFlags_1 != 0L) {
			// Example: setViewModel alone leaves flags at 4. Both 4 & 13 and 4 & 14 are nonzero,
			// so both label blocks run, while 4 & 8 = 0 skips rebinding the callbacks.
			long _dirtyFlags_2 = dirtyFlags & 13L;
			if (_dirtyFlags_2 != 0L) {
				androidx.lifecycle.MutableLiveData<? extends app.ui.InputLabelState> confirmPasswordLabelData = viewModel != null ? viewModel.getConfirmPasswordLabel() : null;
				// The 0 here and the 1 below line up with the field indices that onFieldChange() turns into
				// bits 1 and 2.
				updateLiveDataRegistration(0, confirmPasswordLabelData);
				if (confirmPasswordLabelData != null) {
					confirmPasswordLabel = confirmPasswordLabelData.getValue();
				} else {
					confirmPasswordLabel = null;
				}
			} else {
				confirmPasswordLabel = null;
			}
			long _dirtyFlags_3 = dirtyFlags & 14L;
			if (_dirtyFlags_3 != 0L) {
				androidx.lifecycle.MutableLiveData<? extends app.ui.InputLabelState> passwordLabelData = viewModel != null ? viewModel.getPasswordLabel() : null;
				updateLiveDataRegistration(1, passwordLabelData);
				if (passwordLabelData != null) {
					passwordLabel = passwordLabelData.getValue();
				} else {
					passwordLabel = null;
				}
			} else {
				passwordLabel = null;
			}
		} else {
			// confirmPasswordLabel must be assigned on every path. passwordLabel was already set
			// to null above.
			confirmPasswordLabel = null;
		}
		// Only the initial -1 and invalidateAll() set bit 8, so callbacks are attached on full refreshes only.
		if ((8L & dirtyFlags) != 0L) {
			BindingAdapters.bindCallback(this.nameInput, this.cancelCallback);
			BindingAdapters.bindCallback(this.emailInput, this.confirmCallback);
		}
		if ((13L & dirtyFlags) != 0L) {
			TextBindingAdapters.setLayoutState(this.nameLayout, confirmPasswordLabel);
			TextBindingAdapters.setLabelState(this.titleLabel, confirmPasswordLabel);
		}
		if ((dirtyFlags & 14L) != 0L) {
			TextBindingAdapters.setLayoutState(this.emailLayout, passwordLabel);
			TextBindingAdapters.setLabelState(this.subtitleLabel, passwordLabel);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This replaces pending bits with 8. Every mask in executeBindings() contains 8, so no view is
			// skipped.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	// marks the label observed under local field localFieldId as dirty
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field 0 maps to bit 1 (confirmPasswordLabel) and field 1 to bit 2 (passwordLabel). Any
		// other field, or a fieldId other than 0, returns false.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			if (fieldId == 0) {
				synchronized (this) {
					this.dirtyFlags |= 2L;
				}
				return true;
			}
			return false;
		}
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only id 13 is accepted. It goes through setViewModel so bit 4 is set too. A value of the
		// wrong type throws ClassCastException.
		if (13 == variableId) {
			setViewModel((ActivatePasswordViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(ActivatePasswordViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		notifyPropertyChanged(13);
		requestRebind();
	}

	private CouponFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// Nine views go up. bindings[7] and [8] are the viewIdMap ids, and bindings[0], the root, is
		// not passed.
		super(dataBindingComponent, view, 2, (MaterialButton) bindings[8], (TextInputEditText) bindings[6], (TextInputEditText) bindings[3], (ImageView) bindings[7], (TextInputLayout) bindings[5], (TextInputLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
		this.nameInput.setTag(null);
		this.emailInput.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		this.nameLayout.setTag(null);
		this.emailLayout.setTag(null);
		this.titleLabel.setTag(null);
		this.subtitleLabel.setTag(null);
		setRootTag(view);
		// Both callbacks are created before invalidateAll(), whose bit 8 makes executeBindings() attach them.
		this.cancelCallback = new ClickCallback(this, 2);
		this.confirmCallback = new ClickCallback(this, 1);
		invalidateAll();
	}
}

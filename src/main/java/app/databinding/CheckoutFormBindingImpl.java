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
import app.auth2.AuthFormViewModel;
import app.ui.PageState;

/**
 * Dirty bits: 1 = secondLabel changed, 2 = firstLabel changed, 4 = presenter replaced, 8 = full
 * refresh from invalidateAll(). executeBindings() redoes only the views whose mask shares a bit with these.
 */
public final class CheckoutFormBindingImpl extends AbstractLoginBinding implements ClickCallback.ClickListener {
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.auth_icon, 7);
		viewIdMap.put(R.id.page_label, 8);
		viewIdMap.put(R.id.submit_button, 9);
	}

	/**
	 * Every bit starts set. The constructor's invalidateAll() then narrows it to 8.
	 */
	public long dirtyFlags = -1L;
	public final ClickCallback cancelCallback;
	public final ClickCallback confirmCallback;

	public CheckoutFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
	}

	// callback ids are the ones given to confirmCallback (1) and cancelCallback (2)
	@Override
	public final void onCallback(int callbackId) {
		if (callbackId != 1) {
			if (callbackId == 2) {
				// Id 2 comes from cancelCallback, which executeBindings() attaches to emailInput. It refreshes
				// secondLabel, the state shown on emailLayout and forgotView. If presenter is
				// null, nothing happens.
				AuthFormViewModel viewModel = this.presenter;
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData _observable = viewModel.getSecondLabel();
					_observable.setValue(viewModel.getInputLabelHelper().secondLabelState());
				}
			}
		} else {
			// Id 1 comes from confirmCallback, which executeBindings() attaches to passwordInput. It refreshes
			// firstLabel, the state shown on passwordLayout and signupView.
			AuthFormViewModel viewModel = this.presenter;
			if (viewModel != null) {
				androidx.lifecycle.MutableLiveData _observable = viewModel.getFirstLabel();
				_observable.setValue(viewModel.getInputLabelHelper().firstLabelState());
			}
		}
	}

	@Override
	public final void executeBindings() {
		app.ui.InputLabelState secondLabel;
		app.ui.InputLabelState firstLabel;
		long dirtyFlags;
		// The read and the clear happen together under the lock. A bit set after this point stays
		// set for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AuthFormViewModel viewModel = this.presenter;
		long _dirtyFlags_1 = dirtyFlags & 15L;
		firstLabel = null;
		if (_dirtyFlags_1 != 0L) {
			// 13 = 1|4|8 and 14 = 2|4|8. Example: setVariable(13) alone leaves flags at 4. Both 4 & 13 and 4
			// & 14 are 4, so both label blocks run, while 4 & 8 = 0 skips the callbacks.
			long _dirtyFlags_2 = dirtyFlags & 13L;
			if (_dirtyFlags_2 != 0L) {
				androidx.lifecycle.MutableLiveData<? extends app.ui.InputLabelState> secondLabelData = viewModel != null ? viewModel.getSecondLabel() : null;
				// The 0 here and the 1 below line up with the i values that onFieldChange() turns into bits 1
				// and 2.
				updateLiveDataRegistration(0, secondLabelData);
				if (secondLabelData != null) {
					secondLabel = secondLabelData.getValue();
				} else {
					secondLabel = null;
				}
			} else {
				secondLabel = null;
			}
			long _dirtyFlags_3 = dirtyFlags & 14L;
			if (_dirtyFlags_3 != 0L) {
				androidx.lifecycle.MutableLiveData<? extends app.ui.InputLabelState> firstLabelData = viewModel != null ? viewModel.getFirstLabel() : null;
				updateLiveDataRegistration(1, firstLabelData);
				if (firstLabelData != null) {
					firstLabel = firstLabelData.getValue();
				} else {
					firstLabel = null;
				}
			} else {
				firstLabel = null;
			}
		} else {
			// secondLabel must be assigned on every path. firstLabel was already set to null
			// above.
			secondLabel = null;
		}
		// Only the initial -1 and invalidateAll() set bit 8, so callbacks are attached on full refreshes only.
		if ((8L & dirtyFlags) != 0L) {
			BindingAdapters.bindCallback(this.emailInput, this.cancelCallback);
			BindingAdapters.bindCallback(this.passwordInput, this.confirmCallback);
		}
		if ((13L & dirtyFlags) != 0L) {
			TextBindingAdapters.setLayoutState(this.emailLayout, secondLabel);
			TextBindingAdapters.setLabelState(this.forgotView, secondLabel);
		}
		if ((dirtyFlags & 14L) != 0L) {
			TextBindingAdapters.setLayoutState(this.passwordLayout, firstLabel);
			TextBindingAdapters.setLabelState(this.signupView, firstLabel);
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
			// This overwrites pending bits instead of adding to them. That is harmless because 8
			// is in every mask executeBindings() tests.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	// marks the label observed under local field localFieldId as dirty
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field 0 maps to bit 1 (secondLabel) and field 1 to bit 2 (firstLabel). Any other field,
		// or a fieldId other than 0, returns false.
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
		// Only variable id 13 is accepted, as the presenter. A value of the wrong type throws
		// ClassCastException.
		if (13 == variableId) {
			this.presenter = (AuthFormViewModel) variable;
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			notifyPropertyChanged(13);
			requestRebind();
			return true;
		}
		return false;
	}

	private CheckoutFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// Nine views go up. bindings[7], [8] and [9] are the viewIdMap ids, and bindings[0], the root,
		// is not passed.
		super(dataBindingComponent, view, 2, (MaterialButton) bindings[9], (TextInputEditText) bindings[6], (TextInputEditText) bindings[3], (ImageView) bindings[7], (TextInputLayout) bindings[5], (TextInputLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[1]);
		this.emailInput.setTag(null);
		this.passwordInput.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		this.emailLayout.setTag(null);
		this.passwordLayout.setTag(null);
		this.forgotView.setTag(null);
		this.signupView.setTag(null);
		setRootTag(view);
		// Both callbacks exist before invalidateAll() sets bit 8, the bit under which executeBindings() attaches them.
		this.cancelCallback = new ClickCallback(this, 2);
		this.confirmCallback = new ClickCallback(this, 1);
		invalidateAll();
	}
}

/*
 * Text watcher that writes the field's text into the MedicalConditionViewModel's medications
 * property on every change, mirroring QueryTextWatcher; the other hooks are empty.
 */
package app.sets;

import android.text.Editable;
import android.text.TextWatcher;

public final class SecondaryTextWatcher implements TextWatcher {
	public final MedicalConditionFragment owner;

	public SecondaryTextWatcher(MedicalConditionFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void afterTextChanged(Editable editable) {}

	@Override
	public final void beforeTextChanged(
			CharSequence sequence,
			int start,
			int count,
			int after) {}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		int resultCount = MedicalConditionFragment.INDEX_NONE;
		MedicalConditionViewModel viewModel = owner.getViewModel();
		String text = String.valueOf(sequence);

		viewModel.getClass();

		// The text is stored as is, so clearing the field stores an empty string rather than null.
		viewModel.medications = text;
	}
}
